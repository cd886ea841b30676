/*
 * Ship system script that charges up, then overloads and pins down nearby enemies. The game calls
 * apply repeatedly: during charge-up it counts calls and grows a distance value, and on the first
 * call after charge-up it gathers enemies within RANGE and force-overloads them by hull size.
 * While the system stays on, it slows those enemies and draws zero-damage EMP arcs from a
 * decorative weapon, with instance fields carrying state between calls until unapply resets them.
 */
package src.data.shipsystems.scripts;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.DamageType;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.plugins.ShipSystemStatsScript;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lazywizard.lazylib.combat.AIUtils;

public class Art_ArtefactUltimastatsold implements ShipSystemStatsScript {

    private static final Color COLOR1 = new Color(200, 255, 255, 75);
    private static final Color COLOR2 = new Color(200, 255, 255, 255);
    private static final String DATA_KEY = "Art_ArtefactUltima";

    private static final float RANGE = 1400f;
    private static final float MAXDISTANCE = 500f;
    private static final int MAXCHARGELEVEL = 200;

    private List<ShipAPI> listofennemi = null;
    private float distance = 0f;
    private int chargeLevel = 0;
    private boolean done = false;
    private int effect = 0;
    private WeaponAPI decoWeapon = null;

    @Override
    public void apply(MutableShipStatsAPI stats, String id, State state, float effectLevel) {

        CombatEngineAPI engine = Global.getCombatEngine();

        // The shared map is created before the ship and effect-level checks, so it exists from the
        // first apply call in a combat.
        if (!engine.getCustomData().containsKey(DATA_KEY)) {
            engine.getCustomData().put(DATA_KEY, new LocalData());
        }
        ShipAPI ship = (ShipAPI) stats.getEntity();

        if (ship == null || effectLevel <= 0) {
            return;
        }

        if (ship.getSystem().isChargeup()) {
            // chargeLevel is 0 only on the first charge-up call after a reset, so the charge sound
            // plays once per activation.
            if (chargeLevel < 1) {
                Global.getSoundPlayer().playSound("Art_Ultima_Charge", 1f, 1f, ship.getLocation(), ship.getVelocity());
            }
            if (chargeLevel < MAXCHARGELEVEL) {
                // Every 20th call adds 50: at counts 0, 20, ..., 180, distance goes 50, 100, ...,
                // 500, reaching MAXDISTANCE on the 181st call; the count then stops at 200.
                if (chargeLevel % 20 == 0 && distance < MAXDISTANCE) {
                    distance += MAXDISTANCE / 10f;
                }
                chargeLevel++;
            }

        } else {
            // The done flag limits the enemy sweep and overloads to once per activation, on the
            // first active call after charge-up.
            if (!done) {

                listofennemi = AIUtils.getNearbyEnemies(ship, RANGE);

                // Smaller classes get longer overloads, from 1 for capitals to 3 for fighters and
                // drones; the checks are separate ifs, so a ship matching several gets each call
                // in order.
                for (ShipAPI ennemi : listofennemi) {
                    if (ennemi.isCapital()) {
                        ennemi.getFluxTracker().forceOverload(1f);
                    }
                    if (ennemi.isCruiser()) {
                        ennemi.getFluxTracker().forceOverload(1.5f);
                    }
                    if (ennemi.isDestroyer()) {
                        ennemi.getFluxTracker().forceOverload(2f);
                    }
                    if (ennemi.isFrigate()) {
                        ennemi.getFluxTracker().forceOverload(2.5f);
                    }
                    if (ennemi.isFighter() || ennemi.isDrone()) {
                        ennemi.getFluxTracker().forceOverload(3f);
                    }
                }
                done = true;
            }

            if (ship.getSystem().isOn()) {

                if (listofennemi == null) {
                    return;
                }
                if (decoWeapon == null) {
                    decoWeapon = foundDeco(ship);
                }

                // This runs on every active call, so velocity is cut to a tenth each time and
                // targets stay nearly still; the two arcs per enemy carry no damage or EMP and are
                // visual only.
                for (ShipAPI ennemi : listofennemi) {
                    ennemi.getVelocity().scale(0.1f);
                    for (int i = 0; i < 2; i++) {
                        engine.spawnEmpArc(ship, decoWeapon.getLocation(), ennemi, ennemi,
                                DamageType.ENERGY, //damage type
                                0f, //damage
                                0f, //emp
                                RANGE, // max range 
                                "tachyon_lance_emp_impact",
                                14f, // thickness
                                COLOR1,
                                COLOR2
                        );
                    }

                }
                // effect counts active calls, so the sound and the self-arc appear only on the
                // first five.
                effect++;
                if (effect <= 5) {
                    Global.getSoundPlayer().playSound("tachyon_lance_emp_impact", 1f, 5f, ship.getLocation(), ship.getVelocity());
                    engine.spawnEmpArc(ship, decoWeapon.getLocation(), ship, ship,
                            DamageType.ENERGY, //damage type
                            0f, //damage
                            0f, //emp
                            RANGE, // max range 
                            "tachyon_lance_emp_impact",
                            1f, // thickness
                            COLOR1,
                            COLOR2
                    );
                }
            }
        }
    }

    /**
     * Returns the first decorative weapon in the ship's weapon list, or null if there is none.
     */
    private WeaponAPI foundDeco(ShipAPI ship) {
        for (WeaponAPI weap : ship.getAllWeapons()) {
            if (weap.isDecorative()) {
                return weap;
            }
        }
        return null;
    }

    @Override
    public StatusData getStatusData(int index, State state, float effectLevel) {
        return null;
    }

    /**
     * Resets every per-activation field so the next activation charges, sweeps and fires its
     * effects again, and removes the ship from the shared map, creating the map here if no apply
     * call has done so.
     */
    @Override
    public void unapply(MutableShipStatsAPI stats, String id) {
        ShipAPI ship = (ShipAPI) stats.getEntity();

        if (ship != null) {
            if (!Global.getCombatEngine().getCustomData().containsKey(DATA_KEY)) {
                Global.getCombatEngine().getCustomData().put(DATA_KEY, new LocalData());
            }
            final LocalData localData = (LocalData) Global.getCombatEngine().getCustomData().get(DATA_KEY);
            if (localData != null) {
                localData.acting.remove(ship);
            }
        }
        listofennemi = null;
        chargeLevel = 0;
        distance = 0f;
        done = false;
        effect = 0;
    }

    private static final class LocalData {

        final Map<ShipAPI, Float> acting = new HashMap<>(50);
    }
}
