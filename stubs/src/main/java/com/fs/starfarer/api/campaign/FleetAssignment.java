// Game API stand-in: fleet assignments.
package com.fs.starfarer.api.campaign;

public enum FleetAssignment {

  GO_TO_LOCATION, GO_TO_LOCATION_AND_DESPAWN, ORBIT_PASSIVE
}
