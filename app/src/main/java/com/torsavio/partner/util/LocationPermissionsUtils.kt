package com.torsavio.partner.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.torsavio.partner.R
import com.torsavio.partner.ui.permissions.model.Permission

fun getNeededLocationPermissions(
    context: Activity,
    resources: Resources
): MutableList<Permission> {

    val permissionsToRequest = when {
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
