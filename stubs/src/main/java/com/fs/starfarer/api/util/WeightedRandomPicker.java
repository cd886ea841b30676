// Game API stand-in: picks an item at random by weight.
package com.fs.starfarer.api.util;

import java.util.ArrayList;
import java.util.List;

public class WeightedRandomPicker<T> {

  private final List<T> items = new ArrayList<>();
  private final List<Float> weights = new ArrayList<>();
  private float total;

  public void add(T item, float weight) {
    items.add(item);
    weights.add(weight);
    total += weight;
  }

  /**
   * Empty, this throws; the game's picker returns null.
   */
  public T pick() {
    float roll = (float) Math.random() * total;
    for (int i = 0; i < items.size(); i++) {
      roll -= weights.get(i);
      if (roll < 0f) {
        return items.get(i);
      }
    }
    return items.get(items.size() - 1);
  }
}
