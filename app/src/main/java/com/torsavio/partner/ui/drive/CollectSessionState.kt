/*
 * Binds each non-null session user to the layout and sends that user's availability to the drive
 * view model, while emissions without a user are skipped.
 */
package com.torsavio.partner.ui.drive

import com.torsavio.partner.BR
import com.torsavio.partner.ui.drive.state.DriveContract

suspend fun DriveFragment.collectSessionState() {
    sessionViewModel.uiState.collect { sessionState ->
        sessionState.user?.let { user ->
            binding.setVariable(BR.user, user)
            viewModel.setEvent(DriveContract.Event.UpdateAvailability(user.availability))
        }
    }
}
