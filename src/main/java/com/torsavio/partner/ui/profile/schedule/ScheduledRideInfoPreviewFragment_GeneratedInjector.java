package com.torsavio.partner.ui.profile.schedule;

/**
 * Hilt fills ScheduledRideInfoPreviewFragment's injected fields through this entry point.
 */
public interface ScheduledRideInfoPreviewFragment_GeneratedInjector {
  void injectScheduledRideInfoPreviewFragment(
      ScheduledRideInfoPreviewFragment scheduledRideInfoPreviewFragment);
}
