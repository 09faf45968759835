/*
 * Singleton whose invoke always returns the RedirectToMainScreen effect.
 */
package com.torsavio.partner.ui.drive.state

object RedirectToMainScreenEffect: () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.RedirectToMainScreen
    }
}
