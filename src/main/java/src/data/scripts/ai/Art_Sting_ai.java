package src.data.scripts.ai;

import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;

/** Homing AI of the Sting's and the Lili's missiles. */
public class Art_Sting_ai extends Art_Spreadgun_mirv_ai {

    /**
     * Serves two missiles; with a null ship only the nearest enemy is sought.
     */
    public Art_Sting_ai(MissileAPI missile, ShipAPI ship) {
        super(missile, ship);
    }
}
