/*
 * Stateless singleton that yields a ShowToast effect holding a fixed ApplicationError instead of a
 * response error.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.ApplicationError

object CancelRideDefaultToastEffect: () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowToast(ApplicationError(""))
    }
}
