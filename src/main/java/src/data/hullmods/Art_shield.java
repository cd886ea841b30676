/*
 * Makes shields absorb damage at 0.8 times the normal rate and doubles their upkeep. The
 * description shows "20" and "100" for these two changes.
 */
package src.data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShieldAPI;
import com.fs.starfarer.api.combat.ShipAPI;

public class Art_shield extends BaseHullMod {

  @Override
  public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize,
      MutableShipStatsAPI stats,
      String id) {
    stats.getShieldAbsorptionMult().modifyMult(id, 0.8f);
    stats.getShieldUpkeepMult().modifyMult(id, 2f);
  }

  @Override
  public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) {
    if (index == 0) {
      return "20";
    } else if (index == 1) {
      return "100";
    }
    return null;
  }

  @Override
  public boolean isApplicableToShip(ShipAPI ship) {
    if (ship == null) {
      return false;
    }
    if (ship.getShield() == null) {
      return false;
    }
    // Only ships whose shield exists and is not of the PHASE type can take this.
    return !ship.getShield().getType().equals(ShieldAPI.ShieldType.PHASE);
  }
}
