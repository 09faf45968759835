/*
 * Rating score with an optional message; Gson fills rate and message, both nullable.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.google.gson.annotations.SerializedName

data class Rate(
    @SerializedName("rate")
    var rate: Int? = null,
    @SerializedName("message")
    var message: String? = null
)
