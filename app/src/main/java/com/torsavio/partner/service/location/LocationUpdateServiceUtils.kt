/*
 * Wraps each command to LocationUpdateService in a start intent: a plain start, a stop flag, or a
 * destination encoded as LatLng JSON. It also reads that JSON back on the service side. Every call
 * goes through startService, so onStartCommand handles it in the running service or in a newly
 * created one.
 */
package com.torsavio.partner.service.location

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import com.torsavio.partner.service.location.LocationUpdateService.Companion.STOP_SERVICE
import com.torsavio.partner.service.location.LocationUpdateService.Companion.UPDATE_DESTINATION
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

import java.io.Serializable

fun startService(context: Context) {
    val serviceIntent = Intent(context, LocationUpdateService::class.java)
    context.startService(serviceIntent)
}

/**
 * A stop is still a start intent, so a service that is not yet running is created and then stops
 * itself.
 */
fun stopService(context: Context) {
    val intent = Intent(context, LocationUpdateService::class.java)
    intent.putExtra(STOP_SERVICE, true)
    context.startService(intent)
}

/**
 * Passing DEFAULT_MAP_LOCATION here clears the destination in the service.
 */
fun updateDestinationInService(context: Context, latLng: LatLng) {
    val json = Gson().toJson(latLng)

    val serviceIntent = Intent(context, LocationUpdateService::class.java)
    serviceIntent.putExtra(UPDATE_DESTINATION, json)
    context.startService(serviceIntent)
}

/**
 * The String extra is read as a Serializable, using the typed overload from API 33. A missing
 * bundle or extra gives null.
 */
fun getDestinationJson(intent: Intent): Serializable? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Log.d(TAG, "Getting data from intent on Tiramisu and after OS version")

        intent.extras?.getSerializable(UPDATE_DESTINATION, String::class.java)

    } else {
        Log.d(TAG, "Getting data from intent on pre-Tiramisu OS version")

        intent.extras?.getSerializable(UPDATE_DESTINATION)
    }
}

private const val TAG = "LocationUpdateServiceUtils"
