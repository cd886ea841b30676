package src.data.scripts.ai;

import com.fs.starfarer.api.combat.MissileAIPlugin;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipCommand;

/**
 * The heavy rocket is unguided: it only accelerates along its facing.
 */
public class Art_Stukov_Huge_ai implements MissileAIPlugin {

    private final MissileAPI missile;

    /**
     * It takes no ship and never looks for a target.
     */
    public Art_Stukov_Huge_ai(MissileAPI missile) {
        this.missile = missile;
    }

    @Override
    public void advance(float amount) {
        // Given every frame, so thrust never stops.
        missile.giveCommand(ShipCommand.ACCELERATE);
    }
}
