/*
 * Runs every campaign frame but acts once per in-game month. Each time it keeps one boss fleet in
 * the sector: it spawns the fleet if none exists, sends it away if its flagship hull is no longer
 * "Art_Heart-Z-Mk2", and replaces it once it is no longer alive. A new fleet gets a fixed core of
 * three ships plus a random amount of extra faction ships and cargo, and is then handed to
 * Art_SpecialCampaignFleetAI for movement. The fleet, the officer and the month marker are static,
 * so every instance of this script shares them.
 */
package src.data.scripts.campaign;

import com.fs.starfarer.api.EveryFrameScript;
import com.fs.starfarer.api.GameState;
import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.CampaignEventListener;
import com.fs.starfarer.api.campaign.CampaignFleetAPI;
import com.fs.starfarer.api.campaign.FactionAPI;
import com.fs.starfarer.api.campaign.FleetAssignment;
import com.fs.starfarer.api.campaign.FleetDataAPI;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.characters.PersonAPI;
import com.fs.starfarer.api.fleet.FleetMemberAPI;
import com.fs.starfarer.api.fleet.FleetMemberType;
import com.fs.starfarer.api.impl.campaign.events.OfficerManagerEvent;
import com.fs.starfarer.api.impl.campaign.fleets.FleetFactory;
import com.fs.starfarer.api.util.WeightedRandomPicker;

public class Art_CampaignSpawnSpecialFleet implements EveryFrameScript {

  private static int timerMonth;
  private static CampaignFleetAPI fleet;
  
  private static PersonAPI person;

  public Art_CampaignSpawnSpecialFleet() {
    person = OfficerManagerEvent.createOfficer(Global.getSector().getFaction("Lte"), 20);
    // -1 matches no month, so the first unpaused campaign frame always runs the monthly check.
    timerMonth = -1;
  }

  @Override
  public boolean isDone() {
    return false;
  }

  @Override
  public boolean runWhilePaused() {
    return false;
  }

  @Override
  public void advance(float amount) {
    SectorAPI sector = Global.getSector();
    if (Global.getCurrentState() != GameState.CAMPAIGN) {
      return;
    }
    if (sector.isPaused()) {
      return;
    }

    // checked once per in-game month
    if (timerMonth != sector.getClock().getMonth()) {
      timerMonth = sector.getClock().getMonth();

      if (fleet == null) {
        spawnFleet();
      } else if ((fleet.getFlagship() != null) && (!fleet.getFlagship().getHullId().equals("Art_Heart-Z-Mk2"))) {
        fleet.clearAssignments();
        if (fleet.getOrbitFocus() != null) {
          fleet.addAssignment(FleetAssignment.GO_TO_LOCATION_AND_DESPAWN, fleet.getOrbitFocus(), 1000f);
        } else {
          fleet.despawn(CampaignEventListener.FleetDespawnReason.PLAYER_FAR_AWAY, null);
        }
      }

      // A fleet that was just despawned or destroyed is no longer alive, so it is dropped and
      // replaced in the same tick. A fleet still flying off to despawn stays until a later month.
      if (!fleet.isAlive()) {
        fleet = null;
      }

      if (fleet == null) {
        spawnFleet();
      }
    }
  }

  private void spawnFleet() {
    fleet =
        Global.getFactory().createEmptyFleet("Lte", "Prototype Looters fleet",
            true);
    FleetDataAPI data = fleet.getFleetData();

    FleetMemberAPI member = Global.getFactory().createFleetMember(FleetMemberType.SHIP,
        "Art_Heart-Z-Mk2_Boss");
    member.setShipName("Chief's ship of Looters");
    member.setFlagship(true);

    // The same officer is reused as captain for every respawn and is only created here if the
    // constructor's attempt left it null.
    if (person == null) {
      person = OfficerManagerEvent.createOfficer(Global.getSector().getFaction("Lte"), 20);
    }
    member.setCaptain(person);

    data.addFleetMember(member);

    data.addFleetMember(Global.getFactory().createFleetMember(FleetMemberType.SHIP,
        "Art_M12-II-Mk2_Strike"));

    data.addFleetMember(Global.getFactory().createFleetMember(FleetMemberType.SHIP,
        "Art_M12-II-Mk2_Strike"));

    // Math.random() * 40 cast to int gives 0 to 39, so the extra fleet points range from 20 to 59.
    // The fleet still belongs to "Lte" at this point, so ships come from that faction.
    addGenericCombatShips(fleet, fleet.getFaction(), (int) (Math.random() * 40) + 20);

    // This runs after all members are added, so the sync covers the full fleet before cargo is
    // loaded.
    FleetFactory.finishAndSync(fleet);
    
    fleet.getCargo().addCommodity("ai_cores", 1);
    fleet.getCargo().addCommodity("alpha_core", 3);
    fleet.getCargo().addCommodity("beta_core", 5);
    fleet.getCargo().addCommodity("gamma_core", 150);
    fleet.getCargo().addCommodity("hand_weapons", 100);
    
    new Art_SpecialCampaignFleetAI(fleet).init();
    
    // The faction changes only after the ships are picked and the AI has placed the fleet.
    fleet.setFaction("lte_boss");
  }

  /**
   * Adds random ships by role until the fleet's points reach the starting total plus extraFP. The
   * last ship can push the total past that target.
   */
  public void addGenericCombatShips(CampaignFleetAPI fleet, FactionAPI faction, int extraFP) {
    WeightedRandomPicker<String> main = new WeightedRandomPicker<>();

    main.add("combatSmall", 5);
    main.add("combatSmall", 5);
    main.add("escortSmall", 6);
    // Entries with the same name add up, so "combatSmall" carries 5 + 5 + 20 = 30 of the total
    // weight of 66.
    main.add("combatSmall", 20);
    main.add("fastAttack", 10);
    main.add("combatMedium", 10);
    main.add("escortMedium", 10);

    int failCount = 0;
    int starting = fleet.getFleetPoints();

    // stop after 10 consecutive failed picks
    while (fleet.getFleetPoints() < starting + extraFP) {

      String role = main.pick();

      boolean added = faction.pickShipAndAddToFleet(role, 1.0F, fleet) > 0.0F;

      if (added) {
        failCount = 0;
      } else {
        // Only failures in a row count; any success resets the count. The loop can therefore stop
        // short of the target when the faction keeps failing to supply ships.
        failCount++;
        if (failCount >= 10) {
          break;
        }
      }
    }
  }
}
