/*
 * Runs the ship system through two charge-up frames and one active frame against seven enemies. It
 * then checks each enemy's overload and slowdown, the arc count, and that the charge sound plays
 * once per charge. Unapply must reset that once-only state, so the next charge plays the sound
 * again.
 */
package src.data;

import static org.junit.Assert.*;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.*;

import org.junit.Test;

import src.data.shipsystems.scripts.Art_ArtefactUltimastatsold;

public class Art_ArtefactUltimastatsoldTest {

    @Test
    public void chargesThenOverloadsSlowsAndArcsNearbyEnemies() {
        CombatEngineAPI engine = Global.combatEngine = new CombatEngineAPI();
        ShipAPI ship = new ShipAPI();
        ship.weapons.add(new WeaponAPI());
        ship.weapons.get(0).decorative = true;
        engine.ships.add(ship);
        MutableShipStatsAPI stats = new MutableShipStatsAPI();
        stats.entity = ship;
        // Expected overload per enemy: hull sizes cycle through HullSize.values() by index mod 5.
        // Index 5 is a drone and expects 3, while index 6 stands at 1500 and expects 0, untouched.
        float[] overloads = {3f, 2.5f, 2f, 1.5f, 1f, 3f, 0f};
        for (int i = 0; i < overloads.length; i++) {
            ShipAPI enemy = new ShipAPI();
            enemy.owner = 1;
            enemy.hullSize = ShipAPI.HullSize.values()[i % 5];
            enemy.drone = i == 5;
            enemy.location.set(i == 6 ? 1500f : 1000f, 0f);
            enemy.velocity.set(100f, 0f);
            engine.ships.add(enemy);
        }
        Art_ArtefactUltimastatsold system = new Art_ArtefactUltimastatsold();
        for (int frame = 0; frame < 3; frame++) {
            // Frames 0 and 1 set chargeup, and frame 2 clears it and sets on; the assignment
            // inside the negation does both at once.
            ship.system.on = !(ship.system.chargeup = frame < 2);
            system.apply(stats, "ultima", null, 1f);
        }
        // A last index of 0 means the sound played in the first charge frame and not again in the
        // second.
        assertEquals(0, Global.soundPlayer.played.lastIndexOf("Art_Ultima_Charge"));
        for (int i = 0; i < overloads.length; i++) {
            ShipAPI enemy = engine.ships.get(i + 1);
            assertEquals(overloads[i], enemy.fluxTracker.overload, 0f);
            // Every enemy in reach is slowed from 100 to 10, while the far one keeps 100.
            assertEquals(i == 6 ? 100f : 10f, enemy.velocity.x, 1e-3f);
        }
        // Two arcs for each of the six enemies in reach, plus one more.
        assertEquals(6 * 2 + 1, engine.arcs.size());

        system.unapply(stats, "ultima");
        ship.system.chargeup = true;
        system.apply(stats, "ultima", null, 1f);
        assertEquals("Art_Ultima_Charge", Global.soundPlayer.played.get(Global.soundPlayer.played.size() - 1));
    }
}
