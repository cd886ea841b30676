// Game API stand-in: a ship's stats; a stat keeps its modifiers by source and applies them.
package com.fs.starfarer.api.combat;

import java.util.HashMap;
import java.util.Map;

public class MutableShipStatsAPI {

  public static class MutableStat {
    public final Map<String, Float> percentMods = new HashMap<>();
    public final Map<String, Float> multMods = new HashMap<>();
    public void modifyPercent(String source, float value) { percentMods.put(source, value); }
    public void modifyMult(String source, float value) { multMods.put(source, value); }

    /**
     * The base value is fixed at 1 here, with no flat mods: percents add, mults multiply, so 50
     * percent and 0.8 give 1.5 times 0.8, or 1.2.
     */
    public float getModifiedValue() {
      return (1f + percentMods.values().stream().reduce(0f, Float::sum) / 100f) * multMods.values().stream().reduce(1f, (a, b) -> a * b);
    }
  }

  public CombatEntityAPI entity;
  public final MutableStat engineDamageTakenMult = new MutableStat(),
      empDamageTakenMult = new MutableStat(),
      weaponHealthBonus = new MutableStat(),
      ballisticWeaponRangeBonus = new MutableStat(),
      crewLossMult = new MutableStat(),
      criticalMalfunctionChance = new MutableStat(),
      shieldAbsorptionMult = new MutableStat(),
      shieldUpkeepMult = new MutableStat();

  public CombatEntityAPI getEntity() { return entity; }
  public MutableStat getEngineDamageTakenMult() { return engineDamageTakenMult; }
  public MutableStat getEmpDamageTakenMult() { return empDamageTakenMult; }
  public MutableStat getWeaponHealthBonus() { return weaponHealthBonus; }
  public MutableStat getBallisticWeaponRangeBonus() { return ballisticWeaponRangeBonus; }
  public MutableStat getCrewLossMult() { return crewLossMult; }
  public MutableStat getCriticalMalfunctionChance() { return criticalMalfunctionChance; }
  public MutableStat getShieldAbsorptionMult() { return shieldAbsorptionMult; }
  public MutableStat getShieldUpkeepMult() { return shieldUpkeepMult; }
}
