/*
 * Checks whether the app is exempt from the system's battery optimisations and builds a one-item
 * permission list whose action opens the system request for that exemption. The check works on any
 * Context. Building the list and opening the request need an Activity, because the list's action
 * calls openBatteryOptimisationSettings on that same Activity.
 */
package com.torsavio.partner.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import com.torsavio.partner.R
import com.torsavio.partner.ui.permissions.model.Permission

fun Context.isIgnoringBatteryOptimisations(): Boolean {
    // The application context supplies both the service and the package name, so the answer is the
    // same whichever Context calls it.
    val powerManager = this.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    return powerManager.isIgnoringBatteryOptimizations(this.applicationContext.packageName)
}

/**
 * Makes permissions list with the battery optimisation off permission and its custom icon
 */
fun Activity.getNeededBatteryOptimisationOffPermission(): MutableList<Permission> {
    val neededPermissions = mutableListOf<Permission>()

    neededPermissions.add(
        Permission(
            drawableId = R.drawable.il_battery_optimisation,
            title = resources.getString(R.string.battery_optimisation_title),
            description = resources.getString(R.string.battery_optimisation_description),
            instructions = resources.getString(R.string.battery_optimisation_instructions),
            ctaText = resources.getString(R.string.cta_battery_optimisation),
            action = fun() {
                openBatteryOptimisationSettings()
            }
        )
    )

    return neededPermissions
}

/**
 * Asks the user to let the app ignore battery optimisations, for this package only.
 */
fun Activity.openBatteryOptimisationSettings() {
    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
    intent.data = Uri.parse("package:$packageName")
    startActivity(intent)
}
