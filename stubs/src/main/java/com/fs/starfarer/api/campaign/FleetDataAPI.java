// Game API stand-in: a fleet's members.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.fleet.FleetMemberAPI;

import java.util.ArrayList;
import java.util.List;

public class FleetDataAPI {

  public final CampaignFleetAPI fleet;
  public final List<FleetMemberAPI> members = new ArrayList<>();

  public FleetDataAPI(CampaignFleetAPI fleet) { this.fleet = fleet; }
  public CampaignFleetAPI getFleet() { return fleet; }

  public void addFleetMember(FleetMemberAPI member) {
    members.add(member);
    member.fleetData = this;
  }
}
