/*
 * Models an event message whose nullable fields Gson fills from the annotated JSON keys, with
 * payload defaulting to an empty Ride rather than null. Every helper switches on eventType against
 * the imported event constants to pick notification title, text, button label, timeout, sound and
 * display flags. A type none of them matches, including null, gets empty strings, a null sound and
 * false flags.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.torsavio.partner.R
import com.torsavio.partner.socket.AIRPORT_INFO
import com.torsavio.partner.socket.CASH_LIMIT
import com.torsavio.partner.socket.RIDE_ASSIGNED
import com.torsavio.partner.socket.RIDE_CANCELLED
import com.torsavio.partner.socket.RIDE_REQUEST
import com.torsavio.partner.socket.SCHEDULED_RIDE
import com.torsavio.partner.socket.SCHEDULED_RIDE_ASSIGNED
import com.torsavio.partner.socket.SCHEDULED_RIDE_CANCELLED
import com.torsavio.partner.util.FULL_SCREEN_NOTIFICATION_SCREEN_TIME
import com.torsavio.partner.util.FULL_SCREEN_NOTIFICATION_SCREEN_TIME_DOUBLE
import com.google.gson.annotations.SerializedName

data class EventData(@SerializedName("_nid") val nid: String? = null,
                     @SerializedName("type") val eventType: String? = null,
                     @SerializedName("version") val version: Int? = null,
                     @SerializedName("payload") val payload: Ride? = Ride(),
                     @SerializedName("success") val success: Boolean? = null,
                     @SerializedName("message") val message: String? = null,
                     @SerializedName("errors") val errors: String? = null,
                     @SerializedName("source") var source: String? = null,
                     @SerializedName("body") val body: String? = null,
                     @SerializedName("title") val title: String? = null) {


    /**
     * Only the three immediate ride types have a title; every other type yields an empty string.
     */
    fun getNotificationTitle(context: Context): String = when (eventType) {
        RIDE_ASSIGNED -> context.resources.getString(R.string.notification_new_ride_assigned_title)
        RIDE_REQUEST -> context.resources.getString(R.string.notification_new_ride_title)
        RIDE_CANCELLED -> context.resources.getString(R.string.notification_ride_cancelled_title)
        else -> ""
    }

    fun getNotificationText(context: Context): String = when (eventType) {
        RIDE_ASSIGNED -> context.resources.getString(R.string.notification_new_ride_assigned_text)
        RIDE_REQUEST -> context.resources.getString(R.string.notification_new_ride_text)
        RIDE_CANCELLED -> context.resources.getString(R.string.notification_ride_cancelled_text)
        else -> ""
    }

    /**
     * Cancellations match no branch here, so they get an empty button label while still having a
     * title and text.
     */
    fun getNotificationMainButtonText(context: Context): String = when (eventType) {
        RIDE_REQUEST -> context.resources.getString(R.string.new_rid_accept_ride)
        RIDE_ASSIGNED -> context.resources.getString(R.string.new_ride_assigned_button)
        else -> ""
    }

    /**
     * Recomputed on each read: an assigned ride gets the _DOUBLE constant, and any other type,
     * null included, gets the base screen time.
     */
    val notificationTimeout: Long
        get() {
            return if (RIDE_ASSIGNED == eventType) {
                FULL_SCREEN_NOTIFICATION_SCREEN_TIME_DOUBLE
            } else {
                FULL_SCREEN_NOTIFICATION_SCREEN_TIME
            }
        }

    // Raw sound resources: one for cancellations, another for new/assigned rides
    fun getRingtone(context: Context): Uri? = when (eventType) {
        // Joins the android.resource scheme, package name and integer raw resource id into a URI,
        // so the sound is addressed without a file path; unmatched types return null.
        RIDE_CANCELLED -> Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + context.packageName + "/" + R.raw.cancelled)
        RIDE_REQUEST, RIDE_ASSIGNED -> Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + context.packageName + "/" + R.raw.beep)
        else -> null
    }

    /**
     * True only for cancellations; a ride request is false both here and in ringExtraLong.
     */
    fun ringShort(): Boolean {
        return RIDE_CANCELLED == eventType
    }

    /**
     * True only for an assigned ride, the same type that gets the longer timeout above.
     */
    fun ringExtraLong(): Boolean {
        return RIDE_ASSIGNED == eventType
    }

    /**
     * Covers the same three types that have titles and sounds, so a floating notification never
     * lacks them.
     */
    fun floatingNotification(): Boolean {
        return when (eventType) {
            RIDE_ASSIGNED, RIDE_REQUEST, RIDE_CANCELLED -> true
            else -> false
        }
    }

    /**
     * This set shares no type with floatingNotification, so no event is true for both, and a null
     * eventType is false for both.
     */
    fun alwaysShowNotification(): Boolean {
        return when (eventType) {
            SCHEDULED_RIDE_ASSIGNED, AIRPORT_INFO, SCHEDULED_RIDE, CASH_LIMIT, SCHEDULED_RIDE_CANCELLED -> true
            else -> false
        }
    }

    /**
     * String concatenation prints any null field as the text null, so this never throws on an
     * empty event.
     */
    override fun toString(): String {
        return "[" + eventType + "]: _nid=\"" + nid + "\"[" + payload + "]"
    }
}
