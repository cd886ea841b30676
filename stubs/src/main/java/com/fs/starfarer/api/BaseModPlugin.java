// Game API stand-in: a mod plugin's base.
package com.fs.starfarer.api;

import com.fs.starfarer.api.combat.MissileAIPlugin;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;

public abstract class BaseModPlugin {

  public void onGameLoad(boolean newGame) { }
  public void onNewGame() { }
  public PluginPick<MissileAIPlugin> pickMissileAI(MissileAPI missile, ShipAPI launchingShip) { return null; }
}
