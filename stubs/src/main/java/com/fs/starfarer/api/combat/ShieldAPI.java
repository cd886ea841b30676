// Game API stand-in: a shield.
package com.fs.starfarer.api.combat;

public class ShieldAPI {

  public enum ShieldType {
    NONE, FRONT, OMNI, PHASE
  }

  public final ShieldType type;

  public ShieldAPI(ShieldType type) { this.type = type; }
  public ShieldType getType() { return type; }
}
