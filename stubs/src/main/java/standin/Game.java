// The example: does the game's part on the stand-in.
package standin;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.*;
import com.fs.starfarer.api.combat.*;
import com.fs.starfarer.api.fleet.FleetMemberAPI;

import java.util.ArrayList;
import java.util.Arrays;

import src.data.hullmods.*;
import src.data.scripts.campaign.Art_CampaignSpawnSpecialFleet;
import src.data.scripts.world.Art_artefactModPlugin;
import src.data.shipsystems.scripts.Art_ArtefactUltimastatsold;

public class Game {

  public static void main(String[] args) {
    SectorAPI sector = Global.sector = new SectorAPI();
    sector.getFaction("Lte").roles.put("combatSmall", Arrays.asList("Art_Enem_Standard"));
    StarSystemAPI home = sector.createStarSystem("Home");
    home.initStar("home_star", "star_red", 500f, 300f);
    CampaignFleetAPI player = sector.playerFleet = Global.getFactory().createEmptyFleet("player", "You", false);
    home.addEntity(player);
    player.cargo.maxFuel = 50f;
    player.fleetData.addFleetMember(new FleetMemberAPI("Art_Heart-Z-Mk2_Hull"));
    Art_artefactModPlugin plugin = new Art_artefactModPlugin();
    plugin.onNewGame();
    plugin.onGameLoad(true);
    LocationAPI system = sector.getEntityById("bin").containingLocation;
    for (SectorEntityToken entity : system.entities) {
      System.out.println("generated " + entity.id + ", " + entity.factionId + (entity.market != null ? ", market" : ""));
    }

    sector.addScript(new Art_CampaignSpawnSpecialFleet());
    Art_EnergyConverterFuel fuelMod = new Art_EnergyConverterFuel();
    for (; sector.clock.day < 90; sector.clock.day++) {
      // Only the first script runs, once per day, given 10 seconds, which the clock converts to
      // one day; the game advances every script each frame.
      sector.scripts.get(0).advance(10f);
      fuelMod.advanceInCampaign(player.fleetData.members.get(0), 10f);
      for (SectorEntityToken entity : new ArrayList<>(system.entities)) {
        CampaignFleetAPI fleet = entity instanceof CampaignFleetAPI ? (CampaignFleetAPI) entity : player;
        if (fleet.assignments.isEmpty()) {
          continue;
        }
        // Travel arrives at once, an orbit runs out its days; then the callback runs.
        CampaignFleetAPI.Assignment next = fleet.assignments.get(0);
        if (next.type == FleetAssignment.ORBIT_PASSIVE) {
          fleet.orbitFocus = next.target;
          if (--next.days > 0f) {
            continue;
          }
        }
        fleet.setLocation(next.target.location.x, next.target.location.y);
        fleet.assignments.remove(0);
        System.out.println("day " + sector.clock.day + ", player " + player.cargo.commodities + ", boss fleet of "
            + fleet.fleetData.members.size() + ", " + fleet.factionId + ", " + fleet.cargo.commodities + ": " + next.type + " " + next.target.id);
        if (next.type == FleetAssignment.GO_TO_LOCATION_AND_DESPAWN) {
          fleet.despawn(null, null);
        }
        if (next.onCompletion != null) {
          next.onCompletion.run();
        }
      }
    }

    CombatEngineAPI engine = Global.combatEngine = new CombatEngineAPI();
    ShipAPI ship = new ShipAPI();
    ship.shield = new ShieldAPI(ShieldAPI.ShieldType.FRONT);
    ship.weapons.add(new WeaponAPI());
    ship.weapons.get(0).decorative = true;
    engine.ships.add(ship);
    MutableShipStatsAPI stats = new MutableShipStatsAPI();
    stats.entity = ship;
    Art_Armor armor = new Art_Armor();
    Art_shield shield = new Art_shield();
    armor.applyEffectsBeforeShipCreation(null, stats, "Art_Armor");
    shield.applyEffectsBeforeShipCreation(null, stats, "Art_shield");
    System.out.println("engine damage x" + stats.engineDamageTakenMult.getModifiedValue() + ", weapon health x"
        + stats.weaponHealthBonus.getModifiedValue() + ", shield absorption x" + stats.shieldAbsorptionMult.getModifiedValue()
        + ", upkeep x" + stats.shieldUpkeepMult.getModifiedValue() + ", shield fits " + shield.isApplicableToShip(ship));
    for (int i = 0; i < 5; i++) {
      System.out.println("params " + armor.getDescriptionParam(i, null) + ", " + shield.getDescriptionParam(i, null));
    }
    for (ShipAPI.HullSize size : ShipAPI.HullSize.values()) {
      ShipAPI enemy = new ShipAPI();
      enemy.hullSize = size;
      enemy.owner = 1;
      enemy.location.set(250f * size.ordinal() + 250f, 200f);
      enemy.velocity.set(100f, 0f);
      engine.ships.add(enemy);
    }
    Art_ArtefactUltimastatsold shipSystem = new Art_ArtefactUltimastatsold();
    for (int frame = 0; frame < 3; frame++) {
      ship.system.on = !(ship.system.chargeup = frame < 2);
      shipSystem.apply(stats, "ultima", null, 1f);
    }
    shipSystem.unapply(stats, "ultima");
    System.out.println("sounds " + Global.soundPlayer.played + ", arcs " + engine.arcs.size());
    for (ShipAPI enemy : engine.ships.subList(1, 6)) {
      System.out.println(enemy.hullSize + ": overload " + enemy.fluxTracker.overload + " s, speed " + enemy.velocity.length());
    }

    ship.shipTarget = engine.ships.get(5);
    for (String id : "Enem SpreadGun SpreadGun_mirv2 Shard Sting LStulard NStulard HStulard Black_Hole Lili AmeMissile".split(" ")) {
      MissileAPI missile = new MissileAPI();
      missile.projectileSpecId = "Art_" + id + "_shot";
      missile.location.set(1500f, -200f);
      MissileAIPlugin ai = plugin.pickMissileAI(missile, ship).plugin;
      ai.advance(0.1f);
      System.out.println(id + ": " + ai.getClass().getSimpleName() + " " + missile.commands
          + (engine.removed.contains(missile) ? ", split into " + engine.projectiles.size() : ""));
    }
    System.out.println("the capital, pulled, moves at " + engine.ships.get(5).velocity);
  }
}
