/*
 * Server reply for a ride action. Gson reads success, title, message and type directly, maps the
 * JSON key data onto user and floatPrice onto price.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.torsavio.partner.repository.model.User
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and user starts as an empty
 * User. A reply with no data key still yields a non-null user, but an explicit JSON null sets it
 * to null.
 */
data class RideResult(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("data")
    var user: User? = User(),
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("floatPrice")
    var price: Double? = null,
)
