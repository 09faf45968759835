/*
 * Singleton yielding a ShowToast effect with a fixed ApplicationError, not one taken from a
 * response.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.ApplicationError

object ArrivedDefaultToastEffect: () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowToast(ApplicationError(""))
    }
}
