package com.torsavio.partner.util

import android.app.Activity
import android.content.Context
import android.os.PowerManager
import com.torsavio.partner.R
import com.torsavio.partner.ui.permissions.model.Permission

/**
 * Asks about the application package, so any Context of the app gives the same answer.
 */
fun Context.isIgnoringBatteryOptimisations(): Boolean {
    val powerManager = this.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    return powerManager.isIgnoringBatteryOptimizations(this.applicationContext.packageName)
}

/**
 * Makes permissions list with the battery optimisation off permission and its custom icon
 */
fun Activity.getNeededBatteryOptimisationOffPermission(): MutableList<Permission> {
    // Returns a mutable list so callers can append more permissions; this function always adds
    // exactly one entry.
    val neededPermissions = mutableListOf<Permission>()

    neededPermissions.add(
        Permission(
            icon = R.drawable.il_battery_optimisation,
            title = resources.getString(R.string.battery_optimisation_title),
            description = resources.getString(R.string.battery_optimisation_description),
            instructions = resources.getString(R.string.battery_optimisation_instructions),
            ctaTitle = resources.getString(R.string.cta_battery_optimisation),
            ctaAction = fun() {
                // Runs on the receiving Activity, which this lambda keeps a reference to.
                openBatteryOptimisationSettings()
            }
        )
    )

    return neededPermissions
}
