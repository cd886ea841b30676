// Game API stand-in: fleet member types.
package com.fs.starfarer.api.fleet;

public enum FleetMemberType {

  SHIP
}
