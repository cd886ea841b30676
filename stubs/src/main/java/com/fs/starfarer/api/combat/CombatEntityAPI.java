// Game API stand-in: an entity of a combat.
package com.fs.starfarer.api.combat;

import org.lwjgl.util.vector.Vector2f;

public class CombatEntityAPI {

  public final Vector2f location = new Vector2f();
  public final Vector2f velocity = new Vector2f();
  public float facing;
  public int owner;

  public Vector2f getLocation() { return location; }
  public Vector2f getVelocity() { return velocity; }
  public float getFacing() { return facing; }
  public int getOwner() { return owner; }
}
