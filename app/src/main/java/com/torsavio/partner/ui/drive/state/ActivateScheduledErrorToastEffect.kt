/*
 * Wraps the given ApplicationError unchanged in a ShowToast effect, with no substitution for null
 * fields.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.ApplicationError

internal class ActivateScheduledErrorToastEffect(private val error: ApplicationError) : () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowToast(error)
    }
}
