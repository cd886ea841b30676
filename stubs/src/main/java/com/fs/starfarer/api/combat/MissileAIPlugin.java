// Game API stand-in: a missile's AI.
package com.fs.starfarer.api.combat;

public interface MissileAIPlugin {

  void advance(float amount);
}
