/*
 * Checks the boss fleet's campaign behaviour against stub campaign objects. With no Lte planets
 * its AI sends it to the bin to despawn. With the generated system it orbits the two Lte worlds in
 * turn and spares the player fleet. The spawn script creates the boss fleet, renews it after a
 * month, and sends a changed fleet off to despawn. The names sort so that the planetless case runs
 * first.
 */
package src.data;

import static org.junit.Assert.*;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.*;

import java.util.Arrays;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import src.data.scripts.campaign.*;
import src.data.scripts.world.Art_artefactModPlugin;

/** The fleet AI's hideout is static: the case without planets runs first. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Art_CampaignTest {

    /**
     * JUnit builds a new instance per test, so each test starts with an empty sector installed in
     * Global.
     */
    private final SectorAPI sector = Global.sector = new SectorAPI();
    private final CampaignFleetAPI fleet = Global.getFactory().createEmptyFleet("Lte", "Boss", true);

    /**
     * Returns the last fleet found in the bin's location, or null if there is none. The bin must
     * already exist.
     */
    private CampaignFleetAPI bossFleet() {
        CampaignFleetAPI found = null;
        for (SectorEntityToken entity : sector.getEntityById("bin").getContainingLocation().entities) {
            found = entity instanceof CampaignFleetAPI ? (CampaignFleetAPI) entity : found;
        }
        return found;
    }

    @Test
    public void a_withoutLtePlanetsTheFleetDespawnsAtTheBin() {
        // The bin's system here holds no Lte planets at all.
        SectorEntityToken bin = sector.createStarSystem("empty").addCustomEntity("bin", "Bin", "stable_location", null);
        new Art_SpecialCampaignFleetAI(fleet).init();
        assertEquals(FleetAssignment.GO_TO_LOCATION_AND_DESPAWN, fleet.assignments.get(0).type);
        assertEquals(bin, fleet.assignments.get(0).target);
        // The AI also moves the fleet into the bin's location.
        assertEquals(bin.getContainingLocation(), fleet.getContainingLocation());
    }

    @Test
    public void b_theFleetOrbitsEachLtePlanetInTurn() {
        // onNewGame generates the system with both Lte worlds and the bin.
        new Art_artefactModPlugin().onNewGame();
        sector.playerFleet = Global.getFactory().createEmptyFleet("player", "You", false);
        SectorEntityToken first = sector.getEntityById("Art_ashfall");
        SectorEntityToken second = sector.getEntityById("Art_cinder");
        new Art_SpecialCampaignFleetAI(fleet).init();
        assertEquals(fleet, bossFleet());
        // The fleet starts 500 units to the lower-x side of the first planet.
        assertEquals(first.getLocation().x - 500f, fleet.getLocation().x, 1e-3f);
        assertEquals(first, fleet.assignments.get(0).target);

        // Runs the first assignment's completion callback, as arrival would. Afterwards the second
        // queued assignment is a passive orbit of the second planet.
        fleet.assignments.remove(0).onCompletion.run();
        assertEquals(FleetAssignment.ORBIT_PASSIVE, fleet.assignments.get(1).type);
        assertEquals(second, fleet.assignments.get(1).target);
        // The player fleet must be registered with the boss AI's doNotAttack.
        assertTrue(fleet.ai.doNotAttack.containsKey(sector.playerFleet));
    }

    @Test
    public void c_theBossFleetSpawnsMonthlyAndIsRenewed() {
        // A single combatSmall variant makes the stub faction's random pick fixed.
        sector.getFaction("Lte").roles.put("combatSmall", Arrays.asList("Art_Enem_Standard"));
        new Art_artefactModPlugin().onNewGame();
        Art_CampaignSpawnSpecialFleet script = new Art_CampaignSpawnSpecialFleet();
        // The first advance spawns the boss fleet at once, before any day has passed.
        script.advance(1f);
        CampaignFleetAPI boss = bossFleet();
        assertEquals("Art_Heart-Z-Mk2", boss.getFlagship().getHullId());
        assertNotNull(boss.getFlagship().captain);
        assertEquals("Art_M12-II-Mk2_Strike", boss.fleetData.members.get(2).variantId);
        assertTrue(boss.getFleetPoints() >= 15 + 20 && boss.getFleetPoints() < 15 + 60 + 5);
        assertEquals(150f, boss.cargo.commodities.get("gamma_core"), 0f);
        assertEquals("lte_boss", boss.factionId);

        // The stub despawn removes the fleet from its location, so bossFleet then finds none.
        boss.despawn(null, null);
        script.advance(1f);
        // No respawn happens before the clock has moved on.
        assertNull(bossFleet());
        // Day 31 is past a month, so the next advance spawns a new fleet.
        sector.clock.day = 31f;
        script.advance(1f);
        CampaignFleetAPI respawned = bossFleet();
        assertNotSame(boss, respawned);

        // Moves the flagship mark to another member and puts the fleet in orbit of a planet. At
        // the next monthly check (day 61), the script leaves that fleet with a single despawn
        // order.
        respawned.getFlagship().flagship = false;
        respawned.fleetData.members.get(1).flagship = true;
        respawned.orbitFocus = sector.getEntityById("Art_ashfall");
        sector.clock.day = 61f;
        script.advance(1f);
        assertEquals(1, respawned.assignments.size());
        assertEquals(FleetAssignment.GO_TO_LOCATION_AND_DESPAWN, respawned.assignments.get(0).type);
    }
}
