/*
 * Title and message pair from the server; either may be missing, which leaves it null.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("message")
    var message: String? = null
)
