/*
 * Holds a named place and its coordinates; Gson maps the keys address_name, lat and lng, and any
 * of them may be null.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.google.gson.annotations.SerializedName

data class HomeAddress(
    @SerializedName("address_name")
    var addressName: String? = null,
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lng")
    var lng: Double? = null

)
