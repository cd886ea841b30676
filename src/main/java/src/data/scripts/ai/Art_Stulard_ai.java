package src.data.scripts.ai;

import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;

/**
 * Homing AI of the Stulard missiles: they accelerate only within n degrees of their target, and
 * further off only turn.
 */
public class Art_Stulard_ai extends Art_Spreadgun_mirv_ai {

    public Art_Stulard_ai(MissileAPI missile, ShipAPI ship, float n) {
        super(missile, ship);
        // Below 180, a target further off than n degrees gets turning but no thrust.
        accelAngle = n;
    }
}
