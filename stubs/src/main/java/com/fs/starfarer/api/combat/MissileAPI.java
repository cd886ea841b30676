// Game API stand-in: a missile, keeping the commands it was given.
package com.fs.starfarer.api.combat;

import java.util.ArrayList;
import java.util.List;

public class MissileAPI extends CombatEntityAPI {

  public String projectileSpecId;
  public ShipAPI source;
  public final List<ShipCommand> commands = new ArrayList<>();

  public String getProjectileSpecId() { return projectileSpecId; }
  public ShipAPI getSource() { return source; }
  public void giveCommand(ShipCommand command) { commands.add(command); }
}
