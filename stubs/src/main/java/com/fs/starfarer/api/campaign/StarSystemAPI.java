// Game API stand-in: a star system.
package com.fs.starfarer.api.campaign;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StarSystemAPI extends LocationAPI {

  public SectorEntityToken star;
  public boolean pulsar;
  public final Set<String> tags = new HashSet<>();
  public final List<SectorEntityToken> planets = new ArrayList<>();

  public boolean hasPulsar() { return pulsar; }
  public boolean hasTag(String tag) { return tags.contains(tag); }
  public List<SectorEntityToken> getPlanets() { return planets; }

  public SectorEntityToken initStar(String id, String type, float radius, float coronaSize) {
    star = add(id, radius);
    star.star = true;
    planets.add(star);
    return star;
  }

  /**
   * The planet is placed once on its orbit at the given angle and never moves, unlike the game's
   * orbit; name, type and days are ignored.
   */
  public SectorEntityToken addPlanet(String id, SectorEntityToken focus, String name, String type,
      float angle, float radius, float orbitRadius, float orbitDays) {
    SectorEntityToken planet = add(id, radius);
    double rad = Math.toRadians(angle);
    planet.setLocation(focus.location.x + orbitRadius * (float) Math.cos(rad),
        focus.location.y + orbitRadius * (float) Math.sin(rad));
    planets.add(planet);
    return planet;
  }

  public SectorEntityToken addCustomEntity(String id, String name, String type, String factionId) {
    SectorEntityToken entity = add(id, 0f);
    entity.factionId = factionId;
    return entity;
  }

  private SectorEntityToken add(String id, float radius) {
    SectorEntityToken entity = new SectorEntityToken();
    entity.id = id;
    entity.radius = radius;
    addEntity(entity);
    return entity;
  }
}
