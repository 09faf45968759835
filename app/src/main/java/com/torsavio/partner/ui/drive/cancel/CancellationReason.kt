/*
 * Wraps an integer cancellation code and turns it into a localized description. The private
 * constants name each known code, getDescription maps a code to its string resource, and
 * toString(context) wraps that text in a labelled string.
 */
package com.torsavio.partner.ui.drive.cancel

import android.content.Context

import com.torsavio.partner.R

/**
 * Codes 1 to 4 and 11 to 17 are the only values getDescription recognizes; CancellationData builds
 * only the 11 to 17 set.
 */
private const val CANCELLATION_TYPE_DRIVER_CANCELLED = 1
private const val CANCELLATION_TYPE_MEMBER_HAS_NOT_SHOW_UP = 2
private const val CANCELLATION_TYPE_CANCEL_ON_PICK_UP = 3
private const val CANCELLATION_TYPE_THERE_WAS_A_PROBLEM = 4
private const val CANCELLATION_TYPE_CLIENT_NOT_ANSWERING = 11
private const val CANCELLATION_TYPE_CLIENT_NOT_AT_PICKUP_SPOT = 12
private const val CANCELLATION_TYPE_WRONG_PIN_SET = 13
private const val CANCELLATION_TYPE_VEHICLE_BREAKDOWN = 14
private const val CANCELLATION_TYPE_DISTANCE_OVER_5KM = 15
private const val CANCELLATION_TYPE_MAX_PASSENGERS_EXCEEDED = 16
private const val CANCELLATION_TYPE_CLIENT_DRUNK_OR_RUDE = 17

/**
 * The code is stored as given, with no range check, so an unknown value shows up only as an empty
 * description.
 */
class CancellationReason(
    val reason: Int,
) {

    /**
     * Reads the text from the passed context on each call, so it follows that context's locale.
     * Example: reason 13 matches CANCELLATION_TYPE_WRONG_PIN_SET and returns the
     * ride_info_cancel_ride_wrong_pin string, while reason 5 matches nothing and returns an empty
     * string.
     */
    fun getDescription(context: Context): String {
        return when (reason) {
            CANCELLATION_TYPE_DRIVER_CANCELLED -> {
                context.resources.getString(R.string.ride_info_cancel_ride_driver_cancelled)
            }
            CANCELLATION_TYPE_MEMBER_HAS_NOT_SHOW_UP -> {
                context.resources.getString(R.string.ride_info_cancel_ride_user_did_not_show_up)
            }
            CANCELLATION_TYPE_CANCEL_ON_PICK_UP -> {
                context.resources.getString(R.string.ride_info_cancel_ride_cancelled_on_pick_up)
            }
            CANCELLATION_TYPE_THERE_WAS_A_PROBLEM -> {
                context.resources.getString(R.string.ride_info_cancel_ride_there_was_a_problem)
            }
            CANCELLATION_TYPE_CLIENT_NOT_ANSWERING -> {
                context.resources.getString(R.string.ride_info_cancel_ride_client_not_answering)
            }
            CANCELLATION_TYPE_CLIENT_NOT_AT_PICKUP_SPOT -> {
                context.resources.getString(R.string.ride_info_cancel_ride_client_not_at_pickup_spot)
            }
            CANCELLATION_TYPE_WRONG_PIN_SET -> {
                context.resources.getString(R.string.ride_info_cancel_ride_wrong_pin)
            }
            CANCELLATION_TYPE_VEHICLE_BREAKDOWN -> {
                context.resources.getString(R.string.ride_info_cancel_ride_vehicle_breakdown)
            }
            CANCELLATION_TYPE_DISTANCE_OVER_5KM -> {
                context.resources.getString(R.string.ride_info_cancel_ride_distance_over_5k)
            }
            CANCELLATION_TYPE_MAX_PASSENGERS_EXCEEDED -> {
                context.resources.getString(R.string.ride_info_cancel_ride_max_passengers_exceeded)
            }
            CANCELLATION_TYPE_CLIENT_DRUNK_OR_RUDE -> {
                context.resources.getString(R.string.ride_info_cancel_ride_client_drunk_or_rude)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * This overload takes a Context and does not override Any.toString, so string templates and
     * logging of the object still use the default toString.
     */
    fun toString(context: Context): String {
        return "Cancellation reason: [name=${getDescription(context)}]"
    }
}
