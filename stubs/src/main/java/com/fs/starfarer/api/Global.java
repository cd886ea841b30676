// Game API stand-in: the globals, with settings, factory and a sound player that keeps what it plays.
package com.fs.starfarer.api;

import com.fs.starfarer.api.campaign.CampaignFleetAPI;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.fleet.FleetMemberAPI;
import com.fs.starfarer.api.fleet.FleetMemberType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.lwjgl.util.vector.Vector2f;

public class Global {

  public static class SettingsAPI {
    public final ModManagerAPI modManager = new ModManagerAPI();
    public ModManagerAPI getModManager() { return modManager; }
  }

  public static class ModManagerAPI {
    public final Set<String> enabled = new HashSet<>();
    public boolean isModEnabled(String id) { return enabled.contains(id); }
  }

  public static class FactoryAPI {
    /**
     * Only the faction is set: name and aiMode are ignored, whereas the game's factory names the
     * fleet.
     */
    public CampaignFleetAPI createEmptyFleet(String factionId, String name, boolean aiMode) {
      CampaignFleetAPI fleet = new CampaignFleetAPI();
      fleet.setFaction(factionId);
      return fleet;
    }

    public FleetMemberAPI createFleetMember(FleetMemberType type, String variantId) { return new FleetMemberAPI(variantId); }
    /**
     * Ignores all three arguments and returns a blank market, unlike the game, which builds it
     * with that id, name and size.
     */
    public MarketAPI createMarket(String id, String name, int size) { return new MarketAPI(); }
  }

  public static class SoundPlayerAPI {
    public final List<String> played = new ArrayList<>();
    public void playSound(String id, float pitch, float volume, Vector2f loc, Vector2f vel) { played.add(id); }
  }

  public static SettingsAPI settings = new SettingsAPI();
  public static SectorAPI sector;
  public static GameState currentState = GameState.CAMPAIGN;
  public static CombatEngineAPI combatEngine;
  public static SoundPlayerAPI soundPlayer = new SoundPlayerAPI();

  public static SettingsAPI getSettings() { return settings; }
  public static SectorAPI getSector() { return sector; }
  public static FactoryAPI getFactory() { return new FactoryAPI(); }
  public static GameState getCurrentState() { return currentState; }
  public static CombatEngineAPI getCombatEngine() { return combatEngine; }
  public static SoundPlayerAPI getSoundPlayer() { return soundPlayer; }
}
