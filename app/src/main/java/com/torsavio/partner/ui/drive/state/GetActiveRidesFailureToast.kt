/*
 * Wraps the ApplicationError from a failed active-rides request into a toast effect.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.ApplicationError

class GetActiveRidesFailureToast(
    private val error: ApplicationError,
) : () -> DriveContract.Effect {
    override fun invoke() = DriveContract.Effect.ShowToast(error)
}
