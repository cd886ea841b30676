// Game API stand-in: a fleet member; its hull id is its variant id less the last "_" part.
package com.fs.starfarer.api.fleet;

import com.fs.starfarer.api.campaign.FleetDataAPI;
import com.fs.starfarer.api.characters.PersonAPI;

public class FleetMemberAPI {

  public final String variantId;
  public String shipName;
  public boolean flagship;
  public boolean mothballed;
  public int fleetPoints = 5;
  public PersonAPI captain;
  public FleetDataAPI fleetData;

  public FleetMemberAPI(String variantId) { this.variantId = variantId; }
  /**
   * So Art_Heart-Z-Mk2_Hull gives Art_Heart-Z-Mk2; an id with no underscore makes substring throw.
   */
  public String getHullId() { return variantId.substring(0, variantId.lastIndexOf('_')); }
  public FleetDataAPI getFleetData() { return fleetData; }
  public boolean isMothballed() { return mothballed; }
  public void setShipName(String shipName) { this.shipName = shipName; }
  public void setFlagship(boolean flagship) { this.flagship = flagship; }
  public void setCaptain(PersonAPI captain) { this.captain = captain; }
}
