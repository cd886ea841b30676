// Game API stand-in: the game's states.
package com.fs.starfarer.api;

public enum GameState {

  TITLE, CAMPAIGN, COMBAT
}
