/*
 * Receives location broadcasts and parses their JSON extra with Gson into a DriverLocation. It
 * stores the result in the shared DriveFragment.driverLocation field, where the fragment can read
 * it.
 */
package com.torsavio.partner.ui.drive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.torsavio.partner.repository.model.DriverLocation
import com.torsavio.partner.util.LOCATION_INTENT_EXTRA_KEY
import com.torsavio.partner.util.getSerializableStringFromIntentWithKey
import com.google.gson.Gson

/**
 * Handles new driver locations and updates driverLocation variable
 */
class DriveLocationReceiver() : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("DriveFragment", "locationBroadcastReceiver#onReceive")

        val locationJson = intent.getSerializableStringFromIntentWithKey(LOCATION_INTENT_EXTRA_KEY)
        // A broadcast without the extra leaves the previously stored location in place.
        if (locationJson != null) {
            Log.d("DriveFragment", "Handling new location: $locationJson")
            // Each broadcast is parsed by a new Gson instance and replaces the stored value as a
            // whole rather than merging into it.
            DriveFragment.driverLocation = Gson().fromJson(locationJson.toString(), DriverLocation::class.java)
        }
    }
}
