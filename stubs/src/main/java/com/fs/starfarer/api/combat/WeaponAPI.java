// Game API stand-in: a weapon.
package com.fs.starfarer.api.combat;

import org.lwjgl.util.vector.Vector2f;

public class WeaponAPI {

  public final Vector2f location = new Vector2f();
  public boolean decorative;

  public Vector2f getLocation() { return location; }
  public boolean isDecorative() { return decorative; }
}
