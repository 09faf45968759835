/*
 * Static factories for the profile screen's navigation actions, none of which carry arguments;
 * each wraps one action id from R in an ActionOnlyNavDirections for use with
 * NavController.navigate.
 */
package com.torsavio.partner.ui.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.partner.R;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  public static NavDirections actionProfileToStats() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_stats);
  }

  public static NavDirections actionProfileToScheduledRides() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_scheduledRides);
  }

  public static NavDirections actionProfileToHistory() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_history);
  }
}
