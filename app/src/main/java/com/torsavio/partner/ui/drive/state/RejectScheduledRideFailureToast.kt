/*
 * Wraps the ApplicationError from rejecting a scheduled ride into a toast effect.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.ApplicationError

class RejectScheduledRideFailureToast(
    private val error: ApplicationError,
) : () -> DriveContract.Effect {
    override fun invoke() =
        DriveContract.Effect.ShowToast(error)
}
