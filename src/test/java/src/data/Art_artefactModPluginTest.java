/*
 * Tests the mod plugin: system generation on a new game and when it is skipped under Nexerelin,
 * and removal of spawn scripts on load. It also checks which missile AI each projectile id gets,
 * and how the guided, Stulard, heavy rocket, SpreadGun and black hole AIs act. Each test gets a
 * fresh sector and combat engine in Global, plus one launcher and one missile that the helpers
 * reuse.
 */
package src.data;

import static com.fs.starfarer.api.combat.ShipCommand.*;
import static org.junit.Assert.*;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.PluginPick;
import com.fs.starfarer.api.campaign.*;
import com.fs.starfarer.api.combat.*;

import exerelin.campaign.SectorManager;

import java.util.Arrays;

import org.junit.Test;

import src.data.scripts.ai.*;
import src.data.scripts.campaign.Art_CampaignSpawnSpecialFleet;
import src.data.scripts.world.Art_artefactModPlugin;

public class Art_artefactModPluginTest {

    private final Art_artefactModPlugin plugin = new Art_artefactModPlugin();
    private final SectorAPI sector = Global.sector = new SectorAPI();
    private final CombatEngineAPI engine = Global.combatEngine = new CombatEngineAPI();
    private final ShipAPI launcher = new ShipAPI();
    private final MissileAPI missile = new MissileAPI();

    /**
     * Sets the shared missile's projectile id and returns the AI picked for it. Because the
     * missile is reused, commands from successive AIs pile up in one list.
     */
    private MissileAIPlugin ai(String projectileId) {
        missile.projectileSpecId = projectileId;
        return plugin.pickMissileAI(missile, launcher).plugin;
    }

    /**
     * Each enemy has owner 1 and is added to the engine, so the AIs can find it.
     */
    private ShipAPI enemy(float x, float y) {
        ShipAPI enemy = new ShipAPI();
        enemy.owner = 1;
        enemy.location.set(x, y);
        engine.ships.add(enemy);
        return enemy;
    }

    @Test
    public void newGameGeneratesTheSystemUnlessNexerelinRunsOutsideCorvusMode() {
        // The first call adds the system. With nexerelin enabled and corvusMode false, a second
        // call adds none, and with corvusMode true a third one does.
        plugin.onNewGame();
        assertEquals("Lte", sector.getEntityById("Art_ashfall").getMarket().factionId);
        assertEquals("Lte", sector.getEntityById("Art_cinder").getMarket().factionId);
        assertNotNull(sector.getEntityById("bin"));
        Global.settings.modManager.enabled.add("nexerelin");
        plugin.onNewGame();
        assertEquals(1, sector.getStarSystems().size());
        // corvusMode is static, so it stays true for any later test in the same JVM.
        SectorManager.corvusMode = true;
        plugin.onNewGame();
        assertEquals(2, sector.getStarSystems().size());
    }

    @Test
    public void gameLoadRemovesTheSpawnScripts() {
        // Loading removes every spawn script, including one added earlier.
        sector.addScript(new Art_CampaignSpawnSpecialFleet());
        plugin.onGameLoad(false);
        assertTrue(sector.scripts.isEmpty());
    }

    @Test
    public void eachProjectileGetsItsAiAtModSet() {
        // Ids lack the Art_ prefix and _shot suffix. Lili and Sting share one AI, and so do
        // NStulard and LStulard, while HStulard gets the unguided rocket.
        String[] ids = "Shard Enem AmeMissile Lili Sting SpreadGun NStulard LStulard HStulard Black_Hole SpreadGun_mirv2".split(" ");
        Class<?>[] ais = {Art_Shard_ai.class, Art_Enem_ai.class, Art_AmeMissile_ai.class, Art_Sting_ai.class,
            Art_Sting_ai.class, Art_SpreadGun_ai.class, Art_Stulard_ai.class, Art_Stulard_ai.class,
            Art_Stukov_Huge_ai.class, Art_Black_Hole_ai.class, Art_Spreadgun_mirv_ai.class};
        for (int i = 0; i < ids.length; i++) {
            missile.projectileSpecId = "Art_" + ids[i] + "_shot";
            PluginPick<MissileAIPlugin> pick = plugin.pickMissileAI(missile, launcher);
            // The id is the failure message, so a failing case names its projectile.
            assertEquals(ids[i], ais[i], pick.plugin.getClass());
            assertEquals(CampaignPlugin.PickPriority.MOD_SET, pick.priority);
        }
        missile.projectileSpecId = "Art_Other_shot";
        // An unknown id gets no pick at all.
        assertNull(plugin.pickMissileAI(missile, launcher));
    }

    @Test
    public void guidedAiHomesOnTheShipTargetElseTheNearestEnemy() {
        // The expected commands assume the missile at the origin facing 0. The launcher's target
        // at bearing -90 gives a right turn; once it is a hulk, the enemy at bearing 90 gives a
        // left turn. Each frame also accelerates, since accelAngle is 180.
        enemy(0f, 300f);
        launcher.shipTarget = enemy(0f, -900f);
        MissileAIPlugin ai = ai("Art_Shard_shot");
        ai.advance(0.1f);
        launcher.shipTarget.hulk = true;
        ai.advance(0.1f);
        assertEquals(Arrays.asList(TURN_RIGHT, ACCELERATE, TURN_LEFT, ACCELERATE), missile.commands);
    }

    @Test
    public void stulardOnlyTurnsWhenOffItsTargetByMoreThanNAndTheHeavyRocketOnlyAccelerates() {
        // The bearing is atan2(120, 1000), about 6.8 degrees to the left. NStulard's n must be
        // below that, so it only turns, and LStulard's at least that, so it turns and accelerates;
        // the heavy rocket only accelerates.
        enemy(1000f, 120f);
        ai("Art_NStulard_shot").advance(0.1f);
        ai("Art_LStulard_shot").advance(0.1f);
        ai("Art_HStulard_shot").advance(0.1f);
        assertEquals(Arrays.asList(TURN_LEFT, TURN_LEFT, ACCELERATE, ACCELERATE), missile.commands);
    }

    @Test
    public void spreadGunSplitsNearItsTargetAndTheBlackHolePulls() {
        // The target starts 2000 away, beyond the split range of 600, and is then moved to 400,
        // inside it.
        ShipAPI target = enemy(2000f, 0f);
        MissileAIPlugin ai = ai("Art_SpreadGun_shot");
        ai.advance(0.1f);
        assertTrue(engine.projectiles.isEmpty());
        target.location.set(400f, 0f);
        ai.advance(0.1f);
        // All five shards carry this id, so any index would do.
        assertEquals("Art_SpreadGun_mirv2_shot", engine.projectiles.get(1).getProjectileSpecId());
        assertEquals(Arrays.asList(missile), engine.removed);
        // The black hole AI is picked for the same missile. One second of pull drives the enemy at
        // 400, within 800, toward the origin.
        ai("Art_Black_Hole_shot").advance(1f);
        assertTrue(target.velocity.x < 0f);
    }
}
