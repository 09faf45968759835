/*
 * Callback invoked with the model of a tapped profile option row.
 */
package com.torsavio.partner.ui.profile.options

interface ProfileOptionOnClickListener {
    fun onProfileOptionItemClicked(option: ProfileOption)
}
