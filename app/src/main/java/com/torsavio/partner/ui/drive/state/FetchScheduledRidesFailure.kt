/*
 * Wraps the ApplicationError from a failed scheduled-rides fetch into a toast effect.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.ApplicationError

class FetchScheduledRidesFailure(
    private val error: ApplicationError,
) : () -> DriveContract.Effect {
    override fun invoke() = DriveContract.Effect.ShowToast(error)
}
