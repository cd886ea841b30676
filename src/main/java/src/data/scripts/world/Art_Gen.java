package src.data.scripts.world;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;

/**
 * Generates the mod's star system: a star, two planets with markets of the faction Lte, between
 * which the boss fleet moves, and the "bin" entity where it despawns.
 */
public class Art_Gen {

    public void generate(SectorAPI sector) {
        StarSystemAPI system = sector.createStarSystem("Reliquary");
        SectorEntityToken star = system.initStar("Art_reliquary", "star_yellow", 600f, 400f);
        addLteWorld(sector, system, star, "Art_ashfall", "Ashfall", 30f, 3000f);
        // Cinder lies 180 degrees round from Ashfall and 2000 units further out.
        addLteWorld(sector, system, star, "Art_cinder", "Cinder", 210f, 5000f);
        // The bin is placed by coordinates rather than on an orbit.
        system.addCustomEntity("bin", "Bin", "stable_location", "Lte").setLocation(-8000f, 0f);
    }

    private void addLteWorld(SectorAPI sector, StarSystemAPI system, SectorEntityToken star, String id,
            String name, float angle, float orbitRadius) {
        SectorEntityToken planet = system.addPlanet(id, star, name, "barren", angle, 150f, orbitRadius, 120f);
        // The market id comes from the planet id, e.g. Art_ashfall_market.
        MarketAPI market = Global.getFactory().createMarket(id + "_market", name, 4);
        market.setFactionId("Lte");
        market.setPrimaryEntity(planet);
        // Planet and market are linked both ways.
        planet.setMarket(market);
        planet.setFaction("Lte");
        sector.getEconomy().addMarket(market, false);
    }
}
