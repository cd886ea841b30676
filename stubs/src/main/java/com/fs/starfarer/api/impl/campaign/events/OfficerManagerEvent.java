// Game API stand-in: creates officers.
package com.fs.starfarer.api.impl.campaign.events;

import com.fs.starfarer.api.campaign.FactionAPI;
import com.fs.starfarer.api.characters.PersonAPI;

public class OfficerManagerEvent {

  /**
   * Faction and level are ignored; the person is blank.
   */
  public static PersonAPI createOfficer(FactionAPI faction, int level) { return new PersonAPI(); }
}
