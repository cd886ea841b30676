// Game API stand-in: damage types.
package com.fs.starfarer.api.combat;

public enum DamageType {

  ENERGY
}
