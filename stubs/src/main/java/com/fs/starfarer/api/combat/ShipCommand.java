// Game API stand-in: commands.
package com.fs.starfarer.api.combat;

public enum ShipCommand {

  TURN_LEFT, TURN_RIGHT, ACCELERATE
}
