/*
 * Route-lookup parameters: only origin and destination must be given, and every other field falls
 * back to its shown default.
 */
package com.torsavio.partner.repository.data.source.network.requiest

data class RouteRequest(
        val alternatives: Int = 0,
        val origin: String,
        val destination: String,
        val waypoints: List<LatLng> = mutableListOf(),
        val countryCodes: String = "RS",
        val city: String = "Belgrade",
        val bounds: String = ""
)
