/*
 * Hooks the mod into the game lifecycle and into missile AI selection. A new game runs sector
 * generation through Art_Gen unless Nexerelin is active outside Corvus mode, and every game load
 * strips any Art_CampaignSpawnSpecialFleet scripts from the sector. For each launched missile, the
 * game asks pickMissileAI, which matches the projectile spec id against the constant ids below and
 * builds a fresh AI bound to that missile and its launcher.
 */
package src.data.scripts.world;

import com.fs.starfarer.api.BaseModPlugin;
import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.PluginPick;
import com.fs.starfarer.api.campaign.CampaignPlugin;
import com.fs.starfarer.api.combat.MissileAIPlugin;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;

import exerelin.campaign.SectorManager;

import src.data.scripts.ai.Art_AmeMissile_ai;
import src.data.scripts.ai.Art_Black_Hole_ai;
import src.data.scripts.ai.Art_Enem_ai;
import src.data.scripts.ai.Art_Shard_ai;
import src.data.scripts.ai.Art_SpreadGun_ai;
import src.data.scripts.ai.Art_Spreadgun_mirv_ai;
import src.data.scripts.ai.Art_Sting_ai;
import src.data.scripts.ai.Art_Stukov_Huge_ai;
import src.data.scripts.ai.Art_Stulard_ai;
import src.data.scripts.campaign.Art_CampaignSpawnSpecialFleet;

public class Art_artefactModPlugin extends BaseModPlugin {

    /**
     * Projectile spec ids matched in pickMissileAI; because they are final fields initialized with
     * literals, they are compile-time constants and can serve as switch case labels.
     */
    private final String IDEnem = "Art_Enem_shot";
    private final String IDSpreadGun = "Art_SpreadGun_shot";
    private final String IDSpreadGunMIRV = "Art_SpreadGun_mirv2_shot";
    private final String IDShard = "Art_Shard_shot";
    private final String IDSTING = "Art_Sting_shot";
    private final String IDLStulard = "Art_LStulard_shot";
    private final String IDNStulard = "Art_NStulard_shot";
    private final String IDHStulard_ROCKET = "Art_HStulard_shot";
    private final String IDHStulard_HOLE = "Art_Black_Hole_shot";
    private final String IDLILI = "Art_Lili_shot";
    private final String IDAME = "Art_AmeMissile_shot";

    private static void initartefact() {
        // Short-circuit evaluation means SectorManager is only queried when the nexerelin mod is
        // enabled; generation runs when that mod is absent or when it reports Corvus mode.
        boolean haveNexerelin = Global.getSettings().getModManager().isModEnabled("nexerelin");
        if (!haveNexerelin || SectorManager.getCorvusMode()) {
            Art_Gen plugin = new Art_Gen();
            plugin.generate(Global.getSector());
        }
    }

    @Override
    public void onGameLoad(boolean newGame) {

        removeSpawnScripts();
    }

    /**
     * Runs on every load, new or saved, so no Art_CampaignSpawnSpecialFleet script stays attached
     * to the sector; the hasScript check skips the removal call when none is present.
     */
    public void removeSpawnScripts() {
        if (Global.getSector().hasScript(Art_CampaignSpawnSpecialFleet.class)) {
            Global.getSector().removeScriptsOfClass(Art_CampaignSpawnSpecialFleet.class);
        }
    }

    @Override
    public void onNewGame() {

        initartefact();
    }

    @Override
    public PluginPick<MissileAIPlugin> pickMissileAI(MissileAPI missile, ShipAPI launchingShip) {
        // Each call builds a new AI instance, so no guidance state is shared between projectiles,
        // and every match is returned at MOD_SET priority.
        final String projID = missile.getProjectileSpecId();

        switch (projID) {
            case IDShard:
                return new PluginPick<>(new Art_Shard_ai(missile, launchingShip), CampaignPlugin.PickPriority.MOD_SET);
            case IDEnem:
                return new PluginPick<>(new Art_Enem_ai(missile, launchingShip), CampaignPlugin.PickPriority.MOD_SET);
            case IDAME:
                return new PluginPick<>(new Art_AmeMissile_ai(missile, launchingShip), CampaignPlugin.PickPriority.MOD_SET);
            // Lili and Sting projectiles fall through to the same Sting AI.
            case IDLILI:
            case IDSTING:
                return new PluginPick<>(new Art_Sting_ai(missile, launchingShip), CampaignPlugin.PickPriority.MOD_SET);
            case IDSpreadGun:
                return new PluginPick<>(new Art_SpreadGun_ai(missile, launchingShip), CampaignPlugin.PickPriority.MOD_SET);
            case IDNStulard:
                // Both Stulard variants use one AI class and differ only in the integer argument:
                // 5 here and 10 for the L variant.
                return new PluginPick<>(new Art_Stulard_ai(missile, launchingShip, 5), CampaignPlugin.PickPriority.MOD_SET);
            case IDLStulard:
                return new PluginPick<>(new Art_Stulard_ai(missile, launchingShip, 10), CampaignPlugin.PickPriority.MOD_SET);
            case IDHStulard_ROCKET:
                return new PluginPick<>(new Art_Stukov_Huge_ai(missile), CampaignPlugin.PickPriority.MOD_SET);
            case IDHStulard_HOLE:
                // The black hole AI receives a MIRV AI built for the same missile and launcher,
                // alongside its own arguments.
                return new PluginPick<>(new Art_Black_Hole_ai(missile, new Art_Spreadgun_mirv_ai(missile, launchingShip), launchingShip), CampaignPlugin.PickPriority.MOD_SET);
            case IDSpreadGunMIRV:
                return new PluginPick<>(new Art_Spreadgun_mirv_ai(missile, launchingShip), CampaignPlugin.PickPriority.MOD_SET);
        }

        // Any other spec id returns null, so this plugin offers no AI and the choice is left to
        // other plugins or the default.
        return null;
    }


}
