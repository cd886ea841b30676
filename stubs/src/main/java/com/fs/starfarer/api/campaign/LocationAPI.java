// Game API stand-in: hyperspace, or a star system.
package com.fs.starfarer.api.campaign;

import java.util.ArrayList;
import java.util.List;

public class LocationAPI {

  public final List<SectorEntityToken> entities = new ArrayList<>();

  public void addEntity(SectorEntityToken entity) {
    if (entity.containingLocation != null) {
      entity.containingLocation.entities.remove(entity);
    }
    entities.add(entity);
    entity.containingLocation = this;
  }
}
