/*
 * Gson fills this route result, where duration and distance each come as a display string and as a
 * raw integer that stays null when missing.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty, not null, when their keys are absent.
 */
data class RouteResult (
        @SerializedName("waypoints")
        var waypoints: ArrayList<Waypoints> = arrayListOf(),
        @SerializedName("duration")
        var duration: String? = null,
        @SerializedName("durationRaw")
        var durationRaw: Int? = null,
        @SerializedName("distance")
        var distance: String? = null,
        @SerializedName("distanceRaw")
        var distanceRaw: Int? = null,
        @SerializedName("shape")
        var shape : ArrayList<String> = arrayListOf()
)
