/*
 * Scheduled-ride details parsed by Gson, with helpers that turn the "yyyy-MM-dd HH:mm:ss"
 * scheduled time and the counts into display strings.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import android.content.Context

import com.torsavio.partner.util.getBelgradeLocalFormattedTime
import com.google.gson.annotations.SerializedName

data class ScheduleInfo(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("ride_id")
        val rideId: Long = 0,
        @SerializedName("flight_number")
        val flightNumber: String? = null,
        @SerializedName("scheduled_time")
        val timeAndDate: String? = null,
        @SerializedName("num_of_passengers")
        val numOfPassengers: Int? = null,
        @SerializedName("num_of_baggage")
        val numOfBaggage: Int? = null,
        @SerializedName("additional_comment")
        val additionalComment: String? = null,
        @SerializedName("pin_code")
        val pinCode: String? = null,
        @SerializedName("scheduled_ride_title")
        val statusTitle: String? = null,
        @SerializedName("scheduled_ride_body")
        val statusDescription: String? = null
) {
    /**
     * For id 42 this yields "#42 - " plus the formatted time, and a null time appears as "null".
     */
    fun getInfo(context: Context) = "#$id - ${getFormattedBelgradeTime(context)}"

    /**
     * Returns null when no time is set, otherwise delegates with that pattern.
     */
    fun getFormattedBelgradeTime(context: Context) =
            timeAndDate?.getBelgradeLocalFormattedTime(context, "yyyy-MM-dd HH:mm:ss")

    /**
     * A null count becomes the text "null", not an empty string.
     */
    fun getNumOfPeople() = numOfPassengers.toString()

    fun getNumOfLuggage() = numOfBaggage.toString()

    /**
     * Takes the HH:mm:ss part after the space, and a value without a space throws
     * IndexOutOfBoundsException.
     */
    fun getTime() = timeAndDate?.split(" ")?.get(1)

    /**
     * Takes the yyyy-MM-dd part before the space.
     */
    fun getDate() = timeAndDate?.split(" ")?.get(0)
}
