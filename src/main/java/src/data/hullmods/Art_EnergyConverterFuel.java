/*
 * Turns closeness to a star into fuel for the player's fleet while the campaign runs. Each call
 * measures how far the fleet is from its light source. Within 2000 units plus the star's radius,
 * it advances an interval timer by the elapsed days scaled by how deep the fleet is inside that
 * range. Each time the interval elapses, one unit of fuel is added if the ship is active and there
 * is room in the fleet's cargo.
 */
package src.data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.CampaignFleetAPI;
import com.fs.starfarer.api.campaign.CargoAPI;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.fleet.FleetMemberAPI;
import com.fs.starfarer.api.util.IntervalUtil;

import org.lwjgl.util.vector.Vector2f;

public class Art_EnergyConverterFuel extends BaseHullMod {

  /**
   * The timer is a field, so progress toward the next unit of fuel carries over from one call to
   * the next.
   */
  protected IntervalUtil tracker = new IntervalUtil(1f, 1f);

  @Override
  public void advanceInCampaign(FleetMemberAPI member, float amount) {
    SectorAPI sector = Global.getSector();
    if (sector.isPaused()) {
      return;
    }
    // Only members of the player fleet produce fuel, and the fuel goes into the player fleet's
    // cargo.
    if (member.getFleetData().getFleet().isPlayerFleet()) {
      CampaignFleetAPI fleet = sector.getPlayerFleet();
      SectorEntityToken star = fleet.getLightSource();
      // Hyperspace and systems without a star have no light source, so nothing is produced there.
      if (fleet.isInHyperspace() || star == null) {
        return;
      } else {
        Vector2f lightsourceLoc = star.getLocation();
        float radiusstar = star.getRadius();
        Vector2f fleetLoc = new Vector2f(member.getFleetData().getFleet().getLocation());
        float length =
            (new Vector2f(fleetLoc.getX() - lightsourceLoc.getX(),
                fleetLoc.getY() - lightsourceLoc.getY())).length();
        float range = 2000f;
        if (length < range + radiusstar) {
          // the closer to the star, the faster fuel is produced
          float days = Global.getSector().getClock().convertToDays(amount);
          // Example: with a star radius of 500 and the fleet 1500 units from its centre, the depth
          // is 2000 + 500 - 1500 = 1000, so the timer gains one day per game day and about one
          // fuel per day. At the edge of the range the depth drops to 0.
          tracker.advance(days / 1000f * (range + radiusstar - length));
          if (tracker.intervalElapsed()) {
            // Mothballed ships still move the timer forward, but they produce nothing on that
            // interval.
            if (!member.isMothballed()) {
              CargoAPI cargo = fleet.getCargo();
              if (cargo.getFreeFuelSpace() > 0) {
                cargo.addCommodity("fuel", 1f);
              }
            }
          }
        }
      }
    }
  }
}
