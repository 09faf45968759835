/*
 * Gson maps the "ride" and "driver" keys into these fields; either stays null when its key is
 * absent.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.torsavio.partner.repository.model.User
import com.google.gson.annotations.SerializedName

data class RideSummaryResult (
        @SerializedName("ride")
        var ride : Ride? = null,
        @SerializedName("driver")
        var driver : User? = null

)
