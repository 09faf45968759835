package com.torsavio.partner.util

import com.google.android.gms.maps.model.LatLng

interface LatLngInterpolator {

    /**
     * Interpolate between two locations.
     *
     * @param fraction float between 0 and 1
     * @param a starting location
     * @param b ending location
     *
     * @return interpolated location on the path between [a] and [b]
     */
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

    /**
     * A simple linear interpolator that interpolates lat and lng linearly.
     */
    class LinearFixed : LatLngInterpolator {
        /**
         * This method takes care of cases around 180 and -180 longitude
         */
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            var lat: Double = (b.latitude - a.latitude) * fraction + a.latitude
            var lng: Double = b.longitude - a.longitude

            // Take the shortest path across the 180th meridian.
            if (Math.abs(lng) > 180) {
                lng -= Math.signum(lng) * 360
            }

            lng = (lng * fraction + a.longitude)

            return LatLng(lat, lng)
        }
    }
}
