/*
 * Driver coordinates with an optional bearing; they become an Android Location only when both
 * latitude and longitude are present.
 */
package com.torsavio.partner.repository.model

import android.location.Location

data class DriverLocation(val lat: Double? = null, val lng: Double? = null, val bearing: Float? = null) {
    fun getLocation(): Location? = if (lat != null && lng != null) {
        Location("").apply {
            latitude = lat
            longitude = lng
        }
    } else null

}
