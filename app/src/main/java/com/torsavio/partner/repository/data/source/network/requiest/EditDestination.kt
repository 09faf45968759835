/*
 * Holds a destination as nullable latitude, longitude and text, each mapped by Gson to the
 * same-named JSON key.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.google.gson.annotations.SerializedName

data class EditDestination(
        @SerializedName("lat")
        var lat: Double? = null,

        @SerializedName("lng")
        var lng: Double? = null,

        @SerializedName("destination")
        var destination: String? = null
)
