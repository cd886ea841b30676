// Game API stand-in: a hull mod's base.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.fleet.FleetMemberAPI;

public abstract class BaseHullMod {

  public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats,
      String id) {
  }

  public String getDescriptionParam(int index, ShipAPI.HullSize hullSize) { return null; }
  public boolean isApplicableToShip(ShipAPI ship) { return true; }
  public void advanceInCampaign(FleetMemberAPI member, float amount) { }
}
