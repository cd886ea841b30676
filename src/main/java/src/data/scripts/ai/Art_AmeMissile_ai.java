package src.data.scripts.ai;

import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;

/** Homing AI of the Ame missile. */
public class Art_AmeMissile_ai extends Art_Spreadgun_mirv_ai {

    /**
     * The ship may be null; then only the nearest enemy is sought.
     */
    public Art_AmeMissile_ai(MissileAPI missile, ShipAPI ship) {
        super(missile, ship);
    }
}
