// Game API stand-in: pick priorities.
package com.fs.starfarer.api.campaign;

public interface CampaignPlugin {

  enum PickPriority {
    MOD_SET
  }
}
