/*
 * Carries the given id into a ClearDBStateOnServer effect each time invoke runs.
 */
package com.torsavio.partner.ui.drive.state

class ClearDbStateEffect(private val id: Long) : () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ClearDBStateOnServer(id)
    }
}
