/*
 * Builds navigation actions that leave the scheduled-rides screen. The action to the main screen
 * carries no arguments. The action to ride info carries an int rideId: it keeps the value in a
 * map, copies it into a Bundle for the navigation library, and bases equality and hashing on
 * rideId and the action id.
 */
package com.torsavio.partner.ui.profile.schedule;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.partner.R;

import java.util.HashMap;

public class ScheduledRidesFragmentDirections {
  private ScheduledRidesFragmentDirections() {
  }

  public static ActionScheduledRidesToRideInfo actionScheduledRidesToRideInfo(int rideId) {
    return new ActionScheduledRidesToRideInfo(rideId);
  }

  public static NavDirections actionScheduledRidesToMainScreen() {
    return new ActionOnlyNavDirections(R.id.action_scheduledRides_to_mainScreen);
  }

  public static class ActionScheduledRidesToRideInfo implements NavDirections {
    /**
     * A raw map keyed by argument name; the only constructor stores rideId and nothing removes it,
     * so the key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionScheduledRidesToRideInfo(int rideId) {
      this.arguments.put("rideId", rideId);
    }

    /**
     * Overwrites the stored id and returns the same object, so calls can be chained before
     * navigating.
     */
    public ActionScheduledRidesToRideInfo setRideId(int rideId) {
      this.arguments.put("rideId", rideId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies rideId into the Bundle under the same key. The check always passes here because the
      // constructor sets the key.
      if (arguments.containsKey("rideId")) {
        int rideId = (int) this.arguments.get("rideId");
        __result.putInt("rideId", rideId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_scheduledRides_to_rideInfo;
    }

    public int getRideId() {
      // Unboxes the stored Integer, which is present because only int values are ever put under
      // this key.
      return (int) arguments.get("rideId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScheduledRidesToRideInfo that = (ActionScheduledRidesToRideInfo) object;
      // Two actions match when the key presence, rideId and action id all agree; for example, two
      // actions built with rideId 7 compare equal.
      if (arguments.containsKey("rideId") != that.arguments.containsKey("rideId")) {
        return false;
      }
      if (getRideId() != that.getRideId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes rideId and the fixed action id with the 31 multiplier, so equal actions always hash
      // the same.
      result = 31 * result + getRideId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionScheduledRidesToRideInfo(actionId=" + getActionId() + "){"
          + "rideId=" + getRideId()
          + "}";
    }
  }
}
