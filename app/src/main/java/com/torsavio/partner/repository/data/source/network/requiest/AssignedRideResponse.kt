/*
 * Wrapper whose JSON data object deserializes into ride, with both fields defaulting to null.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.google.gson.annotations.SerializedName

data class AssignedRideResponse(
    @SerializedName("success")
    var success : Boolean? = null,
    @SerializedName("data")
    var ride : Ride? = null
) {
}
