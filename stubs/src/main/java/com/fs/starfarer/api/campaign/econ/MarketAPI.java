// Game API stand-in: a market.
package com.fs.starfarer.api.campaign.econ;

import com.fs.starfarer.api.campaign.SectorEntityToken;

public class MarketAPI {

  public String factionId;
  public SectorEntityToken primaryEntity;

  public void setFactionId(String factionId) { this.factionId = factionId; }
  public void setPrimaryEntity(SectorEntityToken primaryEntity) { this.primaryEntity = primaryEntity; }
}
