/*
 * Gives ships a set of stat changes before they are created: engines take 20% more damage, weapons
 * get 50% more health and ballistic weapons get 20% more range. It also supplies the numbers shown
 * in the description and can be installed on any ship.
 */
package src.data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;

public class Art_Armor extends BaseHullMod
{
    private static final int EMPDAMAGE = 20;
    private static final int EXTRA_DAMAGE = 20;
    private static final int WEAPONHEALTH = 50;
    private static final int WEAPONRANGE = 20;
    private static final int CREWLOSS = 10;
    private static final int CRMALFUNCTION = 25;

    @Override
    public void applyEffectsBeforeShipCreation(ShipAPI.HullSize hullSize, MutableShipStatsAPI stats, String id)
    {
        // modifyPercent adds to the base, so a value of 20 makes engine damage taken 1.2 times the
        // normal amount.
        stats.getEngineDamageTakenMult().modifyPercent(id, EXTRA_DAMAGE);
        stats.getEmpDamageTakenMult().modifyMult(id, 1f);
                // The health and range bonuses are percent additions too, so 50 gives 1.5x weapon
                // health and 20 gives 1.2x ballistic range.
                stats.getWeaponHealthBonus().modifyPercent(id, WEAPONHEALTH);
                stats.getBallisticWeaponRangeBonus().modifyPercent(id, WEAPONRANGE);
                stats.getCrewLossMult().modifyMult(id, 1f);
                stats.getCriticalMalfunctionChance().modifyMult(id, 1f);
    }

    @Override
    public String getDescriptionParam(int index, ShipAPI.HullSize hullSize)
    {
        // Description placeholders 0 to 3 are filled in order with "20", "50", "20" and "20"; any
        // other index gets null.
        if (index == 0)
        {
            return "20";
        }
        else if (index == 1)
        {
            return "50";
        }
        else if (index == 2)
        {
            return "20";
        }
        else if (index == 3)
        {
            return "20";
        }
        return null;
    }

    @Override
    public boolean isApplicableToShip(ShipAPI ship)
    {
        // No ship is turned away, including ships without shields or weapons.
        return true;
    }
}
