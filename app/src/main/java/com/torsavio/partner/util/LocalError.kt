package com.torsavio.partner.util

import android.content.Context
import com.torsavio.partner.R

/**
 * App specific error codes
 */

/**
 * Network is not connected
 */
const val NETWORK_ERROR_NO_INTERNET = "NETWORK_ERROR_NO_INTERNET"

/**
 * Server can't be reached or reached but not responding
 */
const val SERVER_NOT_RESPONDING = "SERVER_NOT_RESPONDING"

/**
 * Getting the JWT failed
 */
const val GETTING_JWT_FAILURE = "GETTING_JWT_FAILURE"

/**
 * Email has an invalid format
 */
const val APP_ERROR_BAD_EMAIL_FORMAT = "APP_ERROR_BAD_EMAIL_FORMAT"

/**
 * Not all required fields were provided
 */
const val APP_ERROR_ALL_FIELDS_ARE_REQUIRED = "APP_ERROR_ALL_FIELDS_ARE_REQUIRED"

/**
 * Already in a ride
 */
const val ALREADY_IN_RIDE = "ALREADY_IN_RIDE"

/**
 * Not yet supported errors
 */
const val OTHER = "OTHER"

object LocalError {
    fun getMessageForErrorCode(context: Context, code: String): String {
        val res = context.resources
        return when (code) {
            APP_ERROR_BAD_EMAIL_FORMAT -> {
                res.getString(R.string.login_error_invalid_email_format)
            }
            APP_ERROR_ALL_FIELDS_ARE_REQUIRED -> {
                res.getString(R.string.login_error_all_fields_required)
            }
            SERVER_NOT_RESPONDING -> {
                res.getString(R.string.server_error)
            }
            GETTING_JWT_FAILURE -> {
                res.getString(R.string.connectivity_error)
            }
            ALREADY_IN_RIDE -> {
                res.getString(R.string.profile_error_already_in_ride)
            }
            else -> {
                 res.getString(R.string.unknown_error)
            }
        }
    }
}
