/*
 * Each frame the wrapped MIRV AI steers and thrusts first, and only then is every enemy in range
 * pushed toward the missile's current position. The push is added straight to each enemy's
 * velocity and is the same whatever the enemy's distance or size, so an enemy held in range keeps
 * gaining speed toward the missile.
 */
package src.data.scripts.ai;

import com.fs.starfarer.api.combat.MissileAIPlugin;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;

import org.lazywizard.lazylib.combat.AIUtils;
import org.lwjgl.util.vector.Vector2f;

/**
 * Steers through the MIRV AI it is handed, and pulls every enemy ship within PULL_RANGE toward
 * itself, PULL_STRENGTH units a second each second.
 */
public class Art_Black_Hole_ai implements MissileAIPlugin {

    private static final float PULL_RANGE = 800f;
    private static final float PULL_STRENGTH = 300f;

    private final MissileAPI missile;
    private final Art_Spreadgun_mirv_ai mirvAi;

    public Art_Black_Hole_ai(MissileAPI missile, Art_Spreadgun_mirv_ai mirvAi, ShipAPI ship) {
        this.missile = missile;
        this.mirvAi = mirvAi;
    }

    @Override
    public void advance(float amount) {
        mirvAi.advance(amount);
        for (ShipAPI enemy : AIUtils.getNearbyEnemies(missile, PULL_RANGE)) {
            Vector2f pull = Vector2f.sub(missile.getLocation(), enemy.getLocation(), null);
            // Skips an enemy at exactly the missile's position, because a zero vector has no
            // direction to normalise.
            if (pull.lengthSquared() > 0f) {
                pull.normalise();
                // The push scales with frame time: with amount 0.1 each enemy gains 30 units a
                // second of speed toward the missile in that frame.
                pull.scale(PULL_STRENGTH * amount);
                Vector2f.add(enemy.getVelocity(), pull, enemy.getVelocity());
            }
        }
    }
}
