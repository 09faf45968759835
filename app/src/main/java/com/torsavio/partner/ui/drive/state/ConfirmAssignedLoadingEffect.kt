/*
 * Forwards the loading flag of a DataState<Ride> to a ShowProgressBar effect; the ride data itself
 * is ignored.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.repository.util.DataState

internal class ConfirmAssignedLoadingEffect(private val state: DataState<Ride>) : () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowProgressBar(state.loading)
    }
}
