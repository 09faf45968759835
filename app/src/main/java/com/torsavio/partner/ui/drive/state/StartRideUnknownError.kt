/*
 * Emits a start-ride toast effect holding a fixed ApplicationError, because none is passed in.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.ApplicationError

object StartRideUnknownError : () -> DriveContract.Effect {
    override fun invoke() = DriveContract.Effect.ShowToast(error = ApplicationError(""))
}
