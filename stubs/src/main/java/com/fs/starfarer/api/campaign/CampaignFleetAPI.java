// Game API stand-in: a fleet: members, cargo, assignments with their callbacks, AI.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.Script;
import com.fs.starfarer.api.fleet.FleetMemberAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.util.vector.Vector2f;

public class CampaignFleetAPI extends SectorEntityToken {

  public static class Assignment {
    public FleetAssignment type;
    public SectorEntityToken target;
    public float days;
    public Script onCompletion;
  }

  public static class CampaignFleetAIAPI {
    public final Map<SectorEntityToken, Float> doNotAttack = new HashMap<>();
    public void doNotAttack(SectorEntityToken other, float durDays) { doNotAttack.put(other, durDays); }
  }

  public boolean alive = true;
  public SectorEntityToken orbitFocus;
  public final FleetDataAPI fleetData = new FleetDataAPI(this);
  public final CargoAPI cargo = new CargoAPI();
  public final CampaignFleetAIAPI ai = new CampaignFleetAIAPI();
  public final List<Assignment> assignments = new ArrayList<>();

  public FleetDataAPI getFleetData() { return fleetData; }
  public boolean isPlayerFleet() { return Global.getSector().getPlayerFleet() == this; }
  public boolean isInHyperspace() { return !(containingLocation instanceof StarSystemAPI); }
  public SectorEntityToken getLightSource() { return isInHyperspace() ? null : ((StarSystemAPI) containingLocation).star; }
  public Vector2f getLocationInHyperspace() { return location; }
  public CargoAPI getCargo() { return cargo; }

  public FleetMemberAPI getFlagship() { return fleetData.members.stream().filter(m -> m.flagship).findFirst().orElse(null); }
  public int getFleetPoints() { return fleetData.members.stream().mapToInt(m -> m.fleetPoints).sum(); }
  public SectorEntityToken getOrbitFocus() { return orbitFocus; }
  public CampaignFleetAIAPI getAI() { return ai; }
  public void clearAssignments() { assignments.clear(); }

  public void addAssignment(FleetAssignment type, SectorEntityToken target, float maxDurationInDays) {
    addAssignment(type, target, maxDurationInDays, null);
  }

  /**
   * Only queues the order. Nothing here carries it out or runs onCompletion, unlike the game,
   * where the fleet acts on it and calls the script when done.
   */
  public void addAssignment(FleetAssignment type, SectorEntityToken target, float maxDurationInDays,
      Script onCompletion) {
    Assignment assignment = new Assignment();
    assignment.type = type;
    assignment.target = target;
    assignment.days = maxDurationInDays;
    assignment.onCompletion = onCompletion;
    assignments.add(assignment);
  }

  public boolean isAlive() { return alive; }

  /**
   * Ignores the reason and notifies no listeners, unlike the game; it only marks the fleet dead
   * and removes it from its location.
   */
  public void despawn(CampaignEventListener.FleetDespawnReason reason, Object param) {
    alive = false;
    if (containingLocation != null) {
      containingLocation.entities.remove(this);
    }
  }
}
