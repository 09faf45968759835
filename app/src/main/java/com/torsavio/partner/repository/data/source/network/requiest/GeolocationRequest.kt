/*
 * Groups the inputs of a geolocation lookup: a query plus optional bounds, country codes, location
 * and city, all nullable strings under matching keys.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.google.gson.annotations.SerializedName

data class GeolocationRequest(@SerializedName("query") var query: String? = null,
                              @SerializedName("bounds") var bounds: String? = null,
                              @SerializedName("countryCodes") var countryCodes: String? = null,
                              @SerializedName("location") var location: String? = null,
                              @SerializedName("city") var city: String? = null)
