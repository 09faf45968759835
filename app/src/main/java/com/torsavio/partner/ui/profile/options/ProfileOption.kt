/*
 * Holds a profile menu entry identified by an integer type code and resolves its display text from
 * string resources. getName maps each of the four type constants to a title, and any other code
 * yields an empty string. getDescription supplies a subtitle only for the add-address type.
 */
package com.torsavio.partner.ui.profile.options

import android.content.Context
import com.torsavio.partner.R

/**
 * These values are what the type property is compared against in getName and getDescription.
 */
const val PROFILE_OPTION_TYPE_HISTORY = 0
const val PROFILE_OPTION_TYPE_STATISTICS = 1
const val PROFILE_OPTION_TYPE_ADD_ADDRESS = 2
const val PROFILE_OPTION_TYPE_SCHEDULED_RIDE = 3

data class ProfileOption(
    val type: Int,
    val description : String? = null
) {

    fun getName(context: Context): String {
        when (type) {
            PROFILE_OPTION_TYPE_HISTORY -> return context.resources.getString(R.string.profile_history)
            PROFILE_OPTION_TYPE_STATISTICS -> return context.resources.getString(R.string.profile_statistics)
            PROFILE_OPTION_TYPE_ADD_ADDRESS -> return context.resources.getString(R.string.profile_go_home_title)
            PROFILE_OPTION_TYPE_SCHEDULED_RIDE -> return context.resources.getString(R.string.profile_scheduled_rides)
        }
        return ""
    }


    fun getDescription(context: Context): String? {
        if (type == PROFILE_OPTION_TYPE_ADD_ADDRESS) {
            // For example, an add-address option built without a description shows the empty-state
            // string.
            return description ?: context.resources.getString(R.string.profile_go_home_empty_state)
        }

        return null
    }
}
