/*
 * Holds one route point, a latitude, longitude and name, each nullable and mapped to its JSON key
 * by Gson.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.google.gson.annotations.SerializedName

data class Waypoints(
    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("longitude")
    var longitude: Double? = null,

    @SerializedName("name")
    var name: String? = null
)
