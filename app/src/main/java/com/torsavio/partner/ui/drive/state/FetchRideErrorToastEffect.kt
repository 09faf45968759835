/*
 * Passes the given ApplicationError straight into a ShowToast effect without changing or
 * defaulting any of its fields.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.ApplicationError

internal class FetchRideErrorToastEffect(private val error: ApplicationError) : () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowToast(error)
    }
}
