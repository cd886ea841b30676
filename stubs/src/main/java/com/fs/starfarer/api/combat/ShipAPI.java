// Game API stand-in: a ship, with its system and flux tracker.
package com.fs.starfarer.api.combat;

import java.util.ArrayList;
import java.util.List;

public class ShipAPI extends CombatEntityAPI {

  public enum HullSize {
    FIGHTER, FRIGATE, DESTROYER, CRUISER, CAPITAL_SHIP
  }

  /**
   * System state here is two flags set by hand; nothing advances it from charge-up to on.
   */
  public static class ShipSystemAPI {
    public boolean chargeup;
    public boolean on;
    public boolean isChargeup() { return chargeup; }
    public boolean isOn() { return on; }
  }

  public static class FluxTrackerAPI {
    public float overload;
    public void forceOverload(float seconds) { overload = seconds; }
  }

  public HullSize hullSize = HullSize.FRIGATE;
  public boolean drone;
  public boolean hulk;
  public ShieldAPI shield;
  public ShipAPI shipTarget;
  public final ShipSystemAPI system = new ShipSystemAPI();
  public final FluxTrackerAPI fluxTracker = new FluxTrackerAPI();
  public final List<WeaponAPI> weapons = new ArrayList<>();

  public boolean isCapital() { return hullSize == HullSize.CAPITAL_SHIP; }
  public boolean isCruiser() { return hullSize == HullSize.CRUISER; }
  public boolean isDestroyer() { return hullSize == HullSize.DESTROYER; }
  public boolean isFrigate() { return hullSize == HullSize.FRIGATE; }
  public boolean isFighter() { return hullSize == HullSize.FIGHTER; }
  public boolean isDrone() { return drone; }
  public boolean isHulk() { return hulk; }
  public ShieldAPI getShield() { return shield; }
  public ShipAPI getShipTarget() { return shipTarget; }
  public ShipSystemAPI getSystem() { return system; }
  public FluxTrackerAPI getFluxTracker() { return fluxTracker; }
  public List<WeaponAPI> getAllWeapons() { return weapons; }
}
