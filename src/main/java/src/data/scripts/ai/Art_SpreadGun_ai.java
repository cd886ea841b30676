/*
 * The inherited homing runs first, so the target is refreshed before the range check. The split
 * then happens in the first frame that target is within range.
 */
package src.data.scripts.ai;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;

/**
 * Homes on its target, and within SPLIT_RANGE of it splits into SHARDS Art_SpreadGun_mirv2 shots
 * fanned SPREAD degrees apart about its facing.
 */
public class Art_SpreadGun_ai extends Art_Spreadgun_mirv_ai {

    private static final float SPLIT_RANGE = 600f;
    private static final int SHARDS = 5;
    private static final float SPREAD = 8f;

    public Art_SpreadGun_ai(MissileAPI missile, ShipAPI ship) {
        super(missile, ship);
    }

    @Override
    public void advance(float amount) {
        super.advance(amount);
        // With no target there is no split, and the inherited code has already ordered the missile
        // to accelerate.
        if (target == null || distanceTo(target) > SPLIT_RANGE) {
            return;
        }
        CombatEngineAPI engine = Global.getCombatEngine();
        for (int i = 0; i < SHARDS; i++) {
            // Offsets are centred on the facing. With 5 shards and a spread of 8, (i - 2) runs
            // from -2 to 2, which gives facing -16, -8, 0, +8 and +16 degrees.
            float angle = missile.getFacing() + (i - (SHARDS - 1) / 2f) * SPREAD;
            // Each shard takes the parent's source ship, position and velocity, and no weapon is
            // passed.
            engine.spawnProjectile(missile.getSource(), null, "Art_SpreadGun_mirv2", missile.getLocation(),
                    angle, missile.getVelocity());
        }
        // Removing the parent is what stops the split from repeating: otherwise the next frame,
        // still in range, would spawn another fan.
        engine.removeEntity(missile);
    }
}
