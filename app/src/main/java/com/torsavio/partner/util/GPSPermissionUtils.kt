/*
 * Checks whether the device's location services are switched on and, if not, returns a single
 * prompt whose action opens the system location settings; callers get an empty list when nothing
 * needs asking.
 */
package com.torsavio.partner.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.LocationManager
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import com.torsavio.partner.R
import com.torsavio.partner.ui.permissions.model.Permission

fun getNeededGPSPermission(
    context: Context,
    resources: Resources
): MutableList<Permission> {

    val permissionsList = arrayListOf<Permission>()

    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // LocationManagerCompat covers API levels where LocationManager itself has no
    // isLocationEnabled method.
    if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
        with(permissionsList) {
            add(
                Permission(
                    R.drawable.il_gps,
                    resources.getString(R.string.gps_dialog_explain_title),
                    resources.getString(R.string.gps_dialog_explain_description),
                    resources.getString(R.string.gps_dialog_explain_instructions),
                    { openGPSSettings(context) },
                    resources.getString(R.string.cta_open_settings_text)
                )
            )
        }
    }

    return permissionsList
}

/**
 * Starts the system location-source screen and returns at once, so the caller must call
 * getNeededGPSPermission again later to see the new state.
 */
fun openGPSSettings(context: Context) {
    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}
