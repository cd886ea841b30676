// Game API stand-in: a combat, keeping the arcs, projectiles and removals.
package com.fs.starfarer.api.combat;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.util.vector.Vector2f;

public class CombatEngineAPI {

  public final List<ShipAPI> ships = new ArrayList<>();
  public final Map<String, Object> customData = new HashMap<>();

  public final List<CombatEntityAPI> arcs = new ArrayList<>();
  public final List<MissileAPI> projectiles = new ArrayList<>();
  public final List<CombatEntityAPI> removed = new ArrayList<>();

  public List<ShipAPI> getShips() { return ships; }
  public Map<String, Object> getCustomData() { return customData; }

  /**
   * Only the target is recorded; the game's arc also deals damage and EMP.
   */
  public void spawnEmpArc(ShipAPI damageSource, Vector2f point, CombatEntityAPI pointAnchor,
      CombatEntityAPI empTargetEntity, DamageType damageType, float damAmount, float empDamAmount,
      float maxRange, String impactSoundId, float thickness, Color fringe, Color core) {
    arcs.add(empTargetEntity);
  }

  /**
   * Any weapon id gives a MissileAPI here, its spec id being that id plus _shot.
   */
  public CombatEntityAPI spawnProjectile(ShipAPI ship, WeaponAPI weapon, String weaponId,
      Vector2f point, float angle, Vector2f shipVelocity) {
    MissileAPI projectile = new MissileAPI();
    projectile.projectileSpecId = weaponId + "_shot";
    projectile.source = ship;
    projectile.owner = ship == null ? 0 : ship.owner;
    projectile.location.set(point);
    projectile.facing = angle;
    projectiles.add(projectile);
    return projectile;
  }

  public void removeEntity(CombatEntityAPI entity) {
    ships.remove(entity);
    projectiles.remove(entity);
    removed.add(entity);
  }
}
