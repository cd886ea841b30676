// Game API stand-in: elapses once advanced by its interval, from min to max.
package com.fs.starfarer.api.util;

public class IntervalUtil {

  private final float min;
  private final float max;
  private float interval;
  private float elapsed;
  private boolean intervalElapsed;

  public IntervalUtil(float min, float max) {
    this.min = min;
    this.max = max;
    pickInterval();
  }

  public void advance(float amount) {
    elapsed += amount;
    intervalElapsed = elapsed >= interval;
    if (intervalElapsed) {
      elapsed = 0f;
      pickInterval();
    }
  }

  private void pickInterval() { interval = min + (float) Math.random() * (max - min); }

  public boolean intervalElapsed() { return intervalElapsed; }
}
