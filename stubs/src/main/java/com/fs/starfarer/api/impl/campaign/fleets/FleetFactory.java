// Game API stand-in: finishes a fleet; the stand-in keeps nothing to sync.
package com.fs.starfarer.api.impl.campaign.fleets;

import com.fs.starfarer.api.campaign.CampaignFleetAPI;

public class FleetFactory {

  public static void finishAndSync(CampaignFleetAPI fleet) { }
}
