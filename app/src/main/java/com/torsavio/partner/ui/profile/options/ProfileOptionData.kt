/*
 * Provides the profile option list, holding one statistics option, as a singleton.
 */
package com.torsavio.partner.ui.profile.options

object ProfileOptionData {
    val options: List<ProfileOption> = mutableListOf(
        ProfileOption(
            PROFILE_OPTION_TYPE_STATISTICS
        )
    )
}
