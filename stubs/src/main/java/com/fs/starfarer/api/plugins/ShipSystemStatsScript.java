// Game API stand-in: a ship system's script.
package com.fs.starfarer.api.plugins;

import com.fs.starfarer.api.combat.MutableShipStatsAPI;

public interface ShipSystemStatsScript {

  enum State {
    IN, ACTIVE, OUT, IDLE
  }

  class StatusData {
  }

  void apply(MutableShipStatsAPI stats, String id, State state, float effectLevel);
  void unapply(MutableShipStatsAPI stats, String id);
  StatusData getStatusData(int index, State state, float effectLevel);
}
