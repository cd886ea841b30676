// Game API stand-in: a faction, with the variants it picks per role.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.fleet.FleetMemberAPI;
import com.fs.starfarer.api.fleet.FleetMemberType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FactionAPI {

  public final String id;
  public final Map<String, List<String>> roles = new HashMap<>();

  public FactionAPI(String id) { this.id = id; }
  public String getId() { return id; }

  /**
   * Draws uniformly from a list the test fills and ignores qualityFactor, which the game uses in
   * its pick.
   */
  public float pickShipAndAddToFleet(String role, float qualityFactor, CampaignFleetAPI fleet) {
    List<String> variants = roles.get(role);
    if (variants == null) {
      return 0f;
    }
    FleetMemberAPI member = Global.getFactory().createFleetMember(FleetMemberType.SHIP,
        variants.get((int) (Math.random() * variants.size())));
    fleet.getFleetData().addFleetMember(member);
    return member.fleetPoints;
  }
}
