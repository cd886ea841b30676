// Game API stand-in: the sector, with its clock (10 s a day) and economy.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.EveryFrameScript;
import com.fs.starfarer.api.campaign.econ.MarketAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SectorAPI {

  public static class CampaignClockAPI {
    public float day;
    public int getMonth() { return (int) (day / 30f) % 12 + 1; }
    public float convertToDays(float realSeconds) { return realSeconds / 10f; }
  }

  public static class EconomyAPI {
    public final List<MarketAPI> markets = new ArrayList<>();
    public void addMarket(MarketAPI market, boolean withJunkAndChatter) { markets.add(market); }
  }

  public boolean paused;
  public CampaignFleetAPI playerFleet;
  public final CampaignClockAPI clock = new CampaignClockAPI();
  public final EconomyAPI economy = new EconomyAPI();
  public final List<StarSystemAPI> starSystems = new ArrayList<>();
  public final Map<String, FactionAPI> factions = new HashMap<>();
  public final List<EveryFrameScript> scripts = new ArrayList<>();

  public boolean isPaused() { return paused; }
  public CampaignFleetAPI getPlayerFleet() { return playerFleet; }
  public CampaignClockAPI getClock() { return clock; }
  public EconomyAPI getEconomy() { return economy; }
  public List<StarSystemAPI> getStarSystems() { return starSystems; }

  /**
   * Any unknown id makes and stores a new faction here; the game returns null instead.
   */
  public FactionAPI getFaction(String id) { return factions.computeIfAbsent(id, FactionAPI::new); }

  public StarSystemAPI createStarSystem(String name) {
    StarSystemAPI system = new StarSystemAPI();
    starSystems.add(system);
    return system;
  }

  public SectorEntityToken getEntityById(String id) {
    // Only star systems are searched here, unlike the game, whose lookup also covers hyperspace.
    return starSystems.stream().flatMap(s -> s.entities.stream()).filter(e -> id.equals(e.id)).findFirst().orElse(null);
  }

  public void addScript(EveryFrameScript script) { scripts.add(script); }
  public boolean hasScript(Class<?> scriptClass) { return scripts.stream().anyMatch(scriptClass::isInstance); }
  public void removeScriptsOfClass(Class<?> scriptClass) { scripts.removeIf(scriptClass::isInstance); }
}
