package com.torsavio.partner.ui.profile.stats;

/**
 * Hilt fills StatsFragment's injected fields through this entry point.
 */
public interface StatsFragment_GeneratedInjector {
  void injectStatsFragment(StatsFragment statsFragment);
}
