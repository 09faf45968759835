@file:JvmName("ProfileOptionKt")

package com.torsavio.partner.ui.profile.options

/**
 * These values go into ProfileOption.type, and getName and getDescription match on them.
 */
const val PROFILE_OPTION_TYPE_HISTORY = 0
const val PROFILE_OPTION_TYPE_STATISTICS = 1
const val PROFILE_OPTION_TYPE_ADD_ADDRESS = 2
const val PROFILE_OPTION_TYPE_SCHEDULED_RIDE = 3
