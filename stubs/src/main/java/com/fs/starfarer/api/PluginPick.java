// Game API stand-in: a plugin and its priority.
package com.fs.starfarer.api;

import com.fs.starfarer.api.campaign.CampaignPlugin;

public class PluginPick<T> {

  public final T plugin;
  public final CampaignPlugin.PickPriority priority;

  public PluginPick(T plugin, CampaignPlugin.PickPriority priority) {
    this.plugin = plugin;
    this.priority = priority;
  }
}
