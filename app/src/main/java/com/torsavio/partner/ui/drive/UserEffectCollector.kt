/*
 * Shows user toast effects as a red warning on the drive screen and ignores all other user
 * effects.
 */
package com.torsavio.partner.ui.drive

import com.torsavio.partner.ui.state.UserContract
import com.torsavio.partner.util.LocalError

import kotlinx.coroutines.flow.FlowCollector

internal class UserEffectCollector(private val fragment: DriveFragment) : FlowCollector<UserContract.Effect> {
    override suspend fun emit(effect: UserContract.Effect) = with(fragment) {

        when (effect) {
            is UserContract.Effect.ShowToast -> {
                val message = LocalError.getMessageForErrorCode(requireContext(), effect.error.code)

                // A missing title becomes an empty string, and the effect's own message is
                // preferred over the local lookup, which is computed either way.
                showRedWarning(effect.error.title ?: "", effect.error.message ?: message)
            }
            else -> Unit
        }
    }
}
