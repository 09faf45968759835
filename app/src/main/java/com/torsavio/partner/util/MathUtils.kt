/*
 * Arithmetic helpers: time left or elapsed in milliseconds between two nanosecond timestamps,
 * decoding of encoded polyline strings into coordinates, a bearing between two points, and
 * reducing a value by a percentage. Both timestamps given to the time helpers must come from the
 * same nanosecond clock.
 */
package com.torsavio.partner.util

import com.google.android.gms.maps.model.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

fun getRideRequestDurationMilliSec(
    requestedAtNanoTime: Long,
    currentTimeNanoTime: Long
) : Long {

    val timePassed = currentTimeNanoTime.minus(requestedAtNanoTime)
    val subtractedMilliSec = timePassed / ONE_MILLISECOND_IN_NANOSECONDS

    // The remaining time is not clamped: it turns negative once elapsed time exceeds
    // RIDE_REQUEST_MAX_DURATION.
    return RIDE_REQUEST_MAX_DURATION - subtractedMilliSec
}

/**
 * @return value in milliseconds
 */
fun getPassedTimeInMillis(
    requestedAtNanoTime: Long,
    currentTimeNanoTime: Long
) : Long {

    // convert to milliseconds
    val timePassed = currentTimeNanoTime.minus(requestedAtNanoTime)
    val subtractedMilliSec = timePassed / ONE_MILLISECOND_IN_NANOSECONDS

    return subtractedMilliSec
}

/**
 * Decodes an encoded polyline into a list of coordinates
 */
fun decodePoly(encoded: String): List<LatLng> {
    val poly = ArrayList<LatLng>()
    var index = 0
    val len = encoded.length
    var lat = 0
    var lng = 0

    while (index < len) {
        var b: Int
        var shift = 0
        var result = 0
        do {
            // Each character minus 63 carries five data bits; bit 0x20 marks that another chunk
            // follows.
            b = encoded[index++].code - 63
            result = result or (b and 0x1f shl shift)
            shift += 5
        } while (b >= 0x20)
        // The lowest bit holds the sign: odd results are inverted after shifting, so 3 decodes to
        // -2 and 4 decodes to 2.
        val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
        lat += dlat

        shift = 0
        result = 0
        do {
            b = encoded[index++].code - 63
            result = result or (b and 0x1f shl shift)
            shift += 5
        } while (b >= 0x20)
        val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
        lng += dlng

        // Values are running sums of deltas in units of 1e-5 degrees, e.g. 3850000 becomes 38.5.
        val p = LatLng(
            lat.toDouble() / 1E5,
            lng.toDouble() / 1E5
        )
        poly.add(p)
    }
    return poly
}

/**
 * Returning angle based on the 2 coordinates
 *
 * In general, start with arctan2(sin(long2-long1)*cos(lat2), cos(lat1)*sin(lat2) − sin(lat1)*cos(lat2)*cos(long2−long1)).
 */
fun angleFromCoordinate(lat1: Double, long1: Double, lat2: Double,
                        long2: Double): Double {

    val dLon = Math.toRadians(long2 - long1)

    val y = sin(dLon) * cos(Math.toRadians(lat2))
    val x = cos(Math.toRadians(lat1)) * sin(Math.toRadians(lat2)) - sin(Math.toRadians(lat1)) *
        cos(Math.toRadians(lat2)) * cos(dLon)

    var brng = atan2(y, x)

    brng = Math.toDegrees(brng)
    brng = (brng + 360) % 360
    // Subtracting from 360 reverses the direction, so due north yields 360 and due east along the
    // equator yields 270.
    brng = 360 - brng

    return brng
}

/**
 * Returns the given value reduced by the given percentage.
 */
fun getPercentageValue(originalValue: Double, percentage: Int): Double {
    // For example, 200.0 and 15 give 200 - 0.15 * 200 = 170.0, and a percentage of 100 gives 0.
    return originalValue - (percentage / 100.0) * originalValue
}
