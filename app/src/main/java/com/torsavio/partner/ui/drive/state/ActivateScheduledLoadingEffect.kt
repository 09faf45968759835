/*
 * Copies the loading flag of a DataState<Boolean> into a ShowProgressBar effect each time it is
 * invoked.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.util.DataState

internal class ActivateScheduledLoadingEffect(private val state: DataState<Boolean>) :
    () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowProgressBar(state.loading)
    }
}
