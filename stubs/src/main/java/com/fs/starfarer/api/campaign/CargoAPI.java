// Game API stand-in: commodities by id, and the fuel tank's size.
package com.fs.starfarer.api.campaign;

import java.util.HashMap;
import java.util.Map;

public class CargoAPI {

  public float maxFuel;
  public final Map<String, Float> commodities = new HashMap<>();

  public void addCommodity(String id, float quantity) { commodities.merge(id, quantity, Float::sum); }
  public int getFreeFuelSpace() { return (int) (maxFuel - commodities.getOrDefault("fuel", 0f)); }
}
