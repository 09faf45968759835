/*
 * Decides whether the app still lacks background location access and, if so, returns one prompt
 * whose action opens this app's system settings page so the user can grant it there; when access
 * is already granted the list is empty. The given Activity is used both for the permission check
 * and to launch the settings screen.
 */
package com.torsavio.partner.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.torsavio.partner.R
import com.torsavio.partner.ui.permissions.model.Permission

fun getNeededLocationPermissions(
    context: Activity,
    resources: Resources
): MutableList<Permission> {

    val permissionsToRequest = when {
        // Only ACCESS_BACKGROUND_LOCATION is checked; foreground location permission is not
        // examined here.
        ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_GRANTED -> {
            arrayListOf<Permission>().apply {
                with(this) {
                    add(Permission(
                                R.drawable.il_location,
                                resources.getString(R.string.location_dialog_explain_title),
                                resources.getString(R.string.location_dialog_explain_description),
                                resources.getString(R.string.location_dialog_explain_instructions),
                                { applicationSettings(context) },
                                resources.getString(R.string.cta_open_settings_text)
                            )
                    )
                }
            }
        }
        else -> {
            arrayListOf<Permission>()
        }
    }

    return permissionsToRequest
}

/**
 * Opens this app's details page in the system settings, where its permissions can be granted.
 */
fun applicationSettings(context: Activity) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // A package URI built from the app's own package name selects its details page instead of the
    // list of all apps.
    intent.data = Uri.fromParts("package", context.packageName, null)
    context.startActivity(intent)
}
