/*
 * Gson-mapped envelope for a socket message: every field is nullable and defaults to null, except
 * data, which starts as a fresh EventData.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.google.gson.annotations.SerializedName

data class WebSocketMessage(
    @SerializedName("target")
    val target: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("data")
    val data: EventData? = EventData(),

    @SerializedName("time")
    val time: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("hash")
    val hash: String? = null
)
