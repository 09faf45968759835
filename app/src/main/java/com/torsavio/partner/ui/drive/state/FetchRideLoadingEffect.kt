/*
 * Maps the loading flag of a DataState<Ride> onto a ShowProgressBar effect, read at invoke time
 * rather than at construction.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.repository.util.DataState

internal class FetchRideLoadingEffect(private val state: DataState<Ride>) : () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowProgressBar(state.loading)
    }
}
