/*
 * Supplies navigation actions that lead from the drive screen to the profile, location-permission,
 * QR-code and heatmap destinations. Each method wraps one action id from R in an
 * ActionOnlyNavDirections, which carries no arguments. The private constructor keeps the class
 * from being instantiated.
 */
package com.torsavio.partner.ui.drive;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.partner.R;

public class DriveFragmentDirections {
  private DriveFragmentDirections() {
  }

  public static NavDirections actionDriveToProfile() {
    return new ActionOnlyNavDirections(R.id.action_drive_to_profile);
  }

  public static NavDirections actionDriveToLocationPermissions() {
    return new ActionOnlyNavDirections(R.id.action_drive_to_location_permissions);
  }

  public static NavDirections actionDriveToQrCode() {
    return new ActionOnlyNavDirections(R.id.action_drive_to_qr_code);
  }

  public static NavDirections actionDriveToHeatmap() {
    return new ActionOnlyNavDirections(R.id.action_drive_to_heatmap);
  }
}
