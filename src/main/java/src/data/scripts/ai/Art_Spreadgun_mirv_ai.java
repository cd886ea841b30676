/*
 * Each frame the AI keeps its target while that ship is still a living enemy, and otherwise picks
 * a new one. It then issues a turn toward the target and, within accelAngle, an accelerate
 * command. With no enemy found, it only accelerates straight ahead. Subclasses share the protected
 * fields: Art_SpreadGun_ai reads target for its split check, and Art_Stulard_ai overwrites
 * accelAngle.
 */
package src.data.scripts.ai;

import com.fs.starfarer.api.combat.MissileAIPlugin;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipCommand;

import org.lazywizard.lazylib.combat.AIUtils;
import org.lwjgl.util.vector.Vector2f;

/**
 * Homing AI of the SpreadGun's shards, which the other guided missiles extend: it turns toward the
 * launching ship's enemy target, else the nearest enemy, and accelerates within accelAngle of it.
 */
public class Art_Spreadgun_mirv_ai implements MissileAIPlugin {

    /**
     * Radius of the nearest-enemy fallback, used only when the launcher has no valid target of its
     * own.
     */
    private static final float SEARCH_RANGE = 3000f;

    protected final MissileAPI missile;
    protected final ShipAPI ship;
    protected ShipAPI target;
    /**
     * Half-width in degrees of the cone in which the missile thrusts. The default of 180 covers
     * every bearing, so by default it always accelerates.
     */
    protected float accelAngle = 180f;

    public Art_Spreadgun_mirv_ai(MissileAPI missile, ShipAPI ship) {
        this.missile = missile;
        this.ship = ship;
    }

    @Override
    public void advance(float amount) {
        // Retargets only when the target is null, a hulk or of the missile's own owner, so a valid
        // target is kept even when a nearer enemy appears.
        if (!isEnemy(target)) {
            target = findTarget();
        }
        if (target == null) {
            missile.giveCommand(ShipCommand.ACCELERATE);
            return;
        }
        Vector2f toTarget = Vector2f.sub(target.getLocation(), missile.getLocation(), null);
        // Bearing to the target minus facing, in degrees. atan2 gives -180 to 180, but after the
        // subtraction the result can lie anywhere in about -540 to 540.
        float angle = (float) Math.toDegrees(Math.atan2(toTarget.y, toTarget.x)) - missile.getFacing();
        // Brought into -180 to 180: a positive angle lies to the left.
        angle = ((angle % 360f) + 540f) % 360f - 180f;
        // An angle of exactly 0 counts as a right turn.
        missile.giveCommand(angle > 0f ? ShipCommand.TURN_LEFT : ShipCommand.TURN_RIGHT);
        // Example: with accelAngle 180 this check always passes, while with a smaller n the
        // missile only turns until it points within n degrees.
        if (Math.abs(angle) <= accelAngle) {
            missile.giveCommand(ShipCommand.ACCELERATE);
        }
    }

    /**
     * Straight-line distance from the missile, and other must not be null.
     */
    protected float distanceTo(ShipAPI other) {
        return Vector2f.sub(other.getLocation(), missile.getLocation(), null).length();
    }

    private boolean isEnemy(ShipAPI other) {
        // A hulk gives no target, and neither does a ship of the missile's own owner.
        return other != null && !other.isHulk() && other.getOwner() != missile.getOwner();
    }

    private ShipAPI findTarget() {
        // The launcher may be null. While its selected target is a valid enemy, that target wins
        // over any nearer one.
        if (ship != null && isEnemy(ship.getShipTarget())) {
            return ship.getShipTarget();
        }
        ShipAPI nearest = null;
        // A linear scan that keeps the closest ship. On a tie the earlier ship in the list stays,
        // and the result is null when no enemy lies within SEARCH_RANGE.
        for (ShipAPI enemy : AIUtils.getNearbyEnemies(missile, SEARCH_RANGE)) {
            if (nearest == null || distanceTo(enemy) < distanceTo(nearest)) {
                nearest = enemy;
            }
        }
        return nearest;
    }
}
