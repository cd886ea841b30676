// Game API stand-in: a script run every frame.
package com.fs.starfarer.api;

public interface EveryFrameScript {

  boolean isDone();
  boolean runWhilePaused();
  void advance(float amount);
}
