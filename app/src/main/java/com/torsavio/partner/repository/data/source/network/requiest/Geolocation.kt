/*
 * Describes one place: nullable id, coordinates, formatted address, type and a nested Address that
 * defaults to an empty Address, never null unless set.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.google.gson.annotations.SerializedName

data class Geolocation(@SerializedName("id") var id: Int? = null,
                       @SerializedName("lat") var lat: Double? = null,
                       @SerializedName("lng") var lng: Double? = null,
                       @SerializedName("formattedAddress") var formattedAddress: String? = null,
                       @SerializedName("type") var type: String? = null,
                       @SerializedName("address") var address: Address? = Address())
