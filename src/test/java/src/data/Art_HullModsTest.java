/*
 * Checks three hull mods against stub stats and campaign objects. It covers the armour mod's
 * multipliers and description parameters, and the shield mod's trade and its need for a non-phase
 * shield. It also covers the fuel converter's refuelling of the player fleet, including each
 * condition under which it must add nothing.
 */
package src.data;

import static org.junit.Assert.*;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.*;
import com.fs.starfarer.api.combat.*;
import com.fs.starfarer.api.fleet.FleetMemberAPI;

import org.junit.Test;

import src.data.hullmods.Art_Armor;
import src.data.hullmods.Art_EnergyConverterFuel;
import src.data.hullmods.Art_shield;

public class Art_HullModsTest {

    /**
     * One fresh stats object per test instance, and each test applies a single mod to it.
     */
    private final MutableShipStatsAPI stats = new MutableShipStatsAPI();

    @Test
    public void armorRaisesEngineDamageWeaponHealthAndRangeOnAnyShip() {
        Art_Armor mod = new Art_Armor();
        mod.applyEffectsBeforeShipCreation(null, stats, "armor");
        // A multiplier of 1.2 matches the description parameter of 20 percent.
        assertEquals(1.2f, stats.getEngineDamageTakenMult().getModifiedValue(), 1e-4f);
        assertEquals(1.5f, stats.getWeaponHealthBonus().getModifiedValue(), 1e-4f);
        assertEquals(1.2f, stats.getBallisticWeaponRangeBonus().getModifiedValue(), 1e-4f);
        // Index 4 has no parameter and gives null.
        String[] params = {"20", "50", "20", "20", null};
        for (int i = 0; i < params.length; i++) {
            assertEquals(params[i], mod.getDescriptionParam(i, null));
        }
        // A bare ship with no shield qualifies, so the armour mod checks nothing.
        assertTrue(mod.isApplicableToShip(new ShipAPI()));
    }

    @Test
    public void shieldTradesAbsorptionForUpkeepOnShieldedShipsWithoutPhase() {
        Art_shield mod = new Art_shield();
        mod.applyEffectsBeforeShipCreation(null, stats, "shield");
        assertEquals(0.8f, stats.getShieldAbsorptionMult().getModifiedValue(), 1e-4f);
        assertEquals(2f, stats.getShieldUpkeepMult().getModifiedValue(), 1e-4f);
        // Concatenation turns the null third parameter into the text null, so this checks
        // parameters 0 and 1 and that index 2 is null.
        assertEquals("20" + "100" + null, mod.getDescriptionParam(0, null) + mod.getDescriptionParam(1, null)
                + mod.getDescriptionParam(2, null));
        ShipAPI ship = new ShipAPI();
        // A ship with no shield is refused, and so is a phase device; only a real shield, here
        // omni, passes.
        assertFalse(mod.isApplicableToShip(ship));
        ship.shield = new ShieldAPI(ShieldAPI.ShieldType.PHASE);
        assertFalse(mod.isApplicableToShip(ship));
        ship.shield = new ShieldAPI(ShieldAPI.ShieldType.OMNI);
        assertTrue(mod.isApplicableToShip(ship));
    }

    @Test
    public void fuelConverterFillsThePlayersTankNearAStar() {
        SectorAPI sector = Global.sector = new SectorAPI();
        StarSystemAPI system = sector.createStarSystem("test");
        system.initStar("star", "star_yellow", 500f, 300f);
        CampaignFleetAPI fleet = sector.playerFleet = Global.getFactory().createEmptyFleet("player", "You", false);
        system.addEntity(fleet);
        // A tank of 2 lets the last calls show the fill capping: free space is maxFuel minus the
        // fuel held, truncated to an int.
        fleet.cargo.maxFuel = 2f;
        FleetMemberAPI member = new FleetMemberAPI("Art_Heart-Z-Mk2_Hull");
        fleet.fleetData.addFleetMember(member);
        Art_EnergyConverterFuel mod = new Art_EnergyConverterFuel();
        // One call with amount 10 beside the star adds one unit.
        mod.advanceInCampaign(member, 10f);
        assertEquals(1f, fleet.cargo.commodities.get("fuel"), 0f);

        // Each of the following calls breaks one condition and must add nothing: a paused game, a
        // mothballed member, a fleet 2900 from the star, hyperspace, a system without a star, and
        // a fleet that is not the player's.
        sector.paused = true;
        mod.advanceInCampaign(member, 10f);
        sector.paused = false;
        member.mothballed = true;
        mod.advanceInCampaign(member, 10f);
        member.mothballed = false;
        fleet.setLocation(2900f, 0f);
        mod.advanceInCampaign(member, 10f);
        fleet.setLocation(0f, 0f);
        // In the stub a bare LocationAPI counts as hyperspace, so the fleet has no light source.
        new LocationAPI().addEntity(fleet);
        mod.advanceInCampaign(member, 10f);
        // A star system whose star was never set also gives a null light source.
        new StarSystemAPI().addEntity(fleet);
        mod.advanceInCampaign(member, 10f);
        // With no player fleet registered, nothing is added even though the fleet is back beside
        // the star.
        sector.playerFleet = null;
        system.addEntity(fleet);
        mod.advanceInCampaign(member, 10f);
        sector.playerFleet = fleet;
        assertEquals(1f, fleet.cargo.commodities.get("fuel"), 0f);

        // The first of these calls fills the tank to 2, and the second finds no free space.
        mod.advanceInCampaign(member, 10f);
        mod.advanceInCampaign(member, 10f);
        assertEquals(2f, fleet.cargo.commodities.get("fuel"), 0f);
    }
}
