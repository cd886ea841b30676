// Game API stand-in: why a fleet despawns.
package com.fs.starfarer.api.campaign;

public interface CampaignEventListener {

  enum FleetDespawnReason {
    PLAYER_FAR_AWAY
  }
}
