// Working replacement of the one LazyLib call the mod makes: the ships of another side, not hulks, within range.
package org.lazywizard.lazylib.combat;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.ShipAPI;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.util.vector.Vector2f;

public class AIUtils {

  public static List<ShipAPI> getNearbyEnemies(CombatEntityAPI entity, float range) {
    List<ShipAPI> enemies = new ArrayList<>();
    for (ShipAPI ship : Global.getCombatEngine().getShips()) {
      if (ship.getOwner() != entity.getOwner() && !ship.isHulk()
          && Vector2f.sub(ship.getLocation(), entity.getLocation(), null).length() <= range) {
        enemies.add(ship);
      }
    }
    return enemies;
  }
}
