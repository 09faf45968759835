package com.torsavio.partner.util

import android.content.Context
import com.torsavio.partner.R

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
