/*
 * Gson model of a structured address. Each field maps to the JSON key named in its annotation, and
 * because every field defaults to null, any absent key leaves its field null.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("road")
    var road: String? = null,

    @SerializedName("neighbourhood")
    var neighbourhood: String? = null,

    @SerializedName("suburb")
    var suburb: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("county")
    var county: String? = null,

    @SerializedName("postcode")
    var postcode: String? = null,

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("country_code")
    var countryCode: String? = null
)
