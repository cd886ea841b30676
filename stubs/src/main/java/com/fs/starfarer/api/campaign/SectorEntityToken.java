// Game API stand-in: an entity of the campaign.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.econ.MarketAPI;

import org.lwjgl.util.vector.Vector2f;

public class SectorEntityToken {

  public String id;
  public final Vector2f location = new Vector2f();
  public float radius;
  public boolean star;
  public LocationAPI containingLocation;
  public String factionId;
  public MarketAPI market;

  public String getId() { return id; }
  public Vector2f getLocation() { return location; }
  public void setLocation(float x, float y) { location.set(x, y); }
  public float getRadius() { return radius; }
  public boolean isStar() { return star; }
  public LocationAPI getContainingLocation() { return containingLocation; }
  /**
   * Through this stub's sector, an unknown faction id yields a newly made faction, not null.
   */
  public FactionAPI getFaction() { return factionId == null ? null : Global.getSector().getFaction(factionId); }
  public void setFaction(String factionId) { this.factionId = factionId; }
  public MarketAPI getMarket() { return market; }
  public void setMarket(MarketAPI market) { this.market = market; }
}
