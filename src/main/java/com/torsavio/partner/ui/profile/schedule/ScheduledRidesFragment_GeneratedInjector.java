package com.torsavio.partner.ui.profile.schedule;

/**
 * Hilt fills ScheduledRidesFragment's injected fields through this entry point.
 */
public interface ScheduledRidesFragment_GeneratedInjector {
  void injectScheduledRidesFragment(ScheduledRidesFragment scheduledRidesFragment);
}
