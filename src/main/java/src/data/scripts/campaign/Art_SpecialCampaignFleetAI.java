/*
 * Moves the boss fleet between planets held by "Lte". It keeps a rotating queue of those planets
 * and uses itself as the callback of its orbit assignments, so run() fires each time an orbit
 * ends. init() places the fleet beside its first hideout, or sends it to despawn at entity "bin"
 * when no planet qualifies. Each run() tells the fleet not to attack the player, picks the next
 * hideout, travels there and orbits for 30 more days. The queue, the fleet and the hideout are
 * static, and each constructor call replaces the fleet and empties the queue.
 */
package src.data.scripts.campaign;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.Script;
import com.fs.starfarer.api.campaign.CampaignFleetAPI;
import com.fs.starfarer.api.campaign.FleetAssignment;
import com.fs.starfarer.api.campaign.LocationAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;

import java.util.ArrayList;

public class Art_SpecialCampaignFleetAI implements Script {

  private static ArrayList<SectorEntityToken> lootersplanets;
  private static CampaignFleetAPI fleet;
  private static SectorEntityToken hideoutLocation;

  public Art_SpecialCampaignFleetAI(CampaignFleetAPI fleet) {
    Art_SpecialCampaignFleetAI.fleet = fleet;
    lootersplanets = new ArrayList<SectorEntityToken>();
  }

  public void init() {
    pickLootersLocation();
    if (hideoutLocation == null) {
      fleet.clearAssignments();
      SectorEntityToken bin = Global.getSector().getEntityById("bin");
      bin.getContainingLocation().addEntity(fleet);
      fleet.addAssignment(FleetAssignment.GO_TO_LOCATION_AND_DESPAWN, bin, 1000f);
    } else {
      LocationAPI location = hideoutLocation.getContainingLocation();
      location.addEntity(fleet);
      // The fleet appears 500 units left of the hideout and 500 units along +y from it.
      fleet.setLocation(hideoutLocation.getLocation().x - 500,
          hideoutLocation.getLocation().y + 500);
      // Passing this as the script makes run() fire when the 10-day orbit ends, which starts the
      // cycle.
      fleet.addAssignment(FleetAssignment.ORBIT_PASSIVE, hideoutLocation, 10f, this);
    }

  }

  @Override
  public void run() {
    fleet.getAI().doNotAttack(Global.getSector().getPlayerFleet(), 1000f);

    pickLootersLocation();
    if (hideoutLocation == null) {
      // The hideout is still null only when no qualifying planet has ever been found, so the fleet
      // orbits wherever it is and adopts that place as its hideout.
      if (fleet.getOrbitFocus() != null) {
        fleet.addAssignment(FleetAssignment.ORBIT_PASSIVE, fleet.getOrbitFocus(), 10f, this);
        hideoutLocation = fleet.getOrbitFocus();
      }
      return;
    } else {
      if (fleet.getLocationInHyperspace().length()
          - Global.getSector().getPlayerFleet().getLocationInHyperspace().length() < 5000f) {
      }
      fleet.addAssignment(FleetAssignment.GO_TO_LOCATION, hideoutLocation, 1000f);
    }

    // Each orbit reattaches this script, so the fleet keeps moving from hideout to hideout.
    fleet.addAssignment(FleetAssignment.ORBIT_PASSIVE, hideoutLocation, 30f, this);
  }

  // takes the next planet from the queue, putting the current one back at the end if still held by Lte
  private void pickLootersLocation() {
    if (lootersplanets == null) {
      lootersplanets = new ArrayList<SectorEntityToken>();
    }

    if (lootersplanets.isEmpty()) {
      generateQueue();
    }

    if (lootersplanets.isEmpty()) {
      return;
    }

    // Example: with queue [A, B] and a current hideout C still owned by "Lte", the queue becomes
    // [A, B, C] and A is chosen, leaving [B, C]. A hideout lost to another faction is dropped from
    // the rotation.
    if (hideoutLocation != null
        && (hideoutLocation.getFaction() != null && hideoutLocation.getFaction().getId()
            .equals("Lte"))) {
      lootersplanets.add(hideoutLocation);
    }
    hideoutLocation = lootersplanets.remove(0);
  }

  /**
   * Scans every star system except pulsar systems and those tagged "theme_derelict" or
   * "theme_remnant". It keeps each non-star planet that has a market and belongs to "Lte".
   */
  private void generateQueue() {
    for (StarSystemAPI system : Global.getSector().getStarSystems()) {
      if (system.hasPulsar()) {
        continue;
      }
      if (system.hasTag("theme_derelict") || system.hasTag("theme_remnant")) {
        continue;
      }
      for (SectorEntityToken planet : system.getPlanets()) {
        if (planet.isStar()) {
          continue;
        }
        if (planet.getMarket() != null && planet.getFaction() != null) {
          if (planet.getFaction().getId().equals("Lte")) {
            lootersplanets.add(planet);
          }
        }
      }
    }
  }
}
