/*
 * Wraps the loading flag of a DataState<Boolean> in a ShowProgressBar effect, ignoring the Boolean
 * result.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.util.DataState

internal class ScheduledRideLoadingEffect(private val state: DataState<Boolean>) : () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowProgressBar(state.loading)
    }
}
