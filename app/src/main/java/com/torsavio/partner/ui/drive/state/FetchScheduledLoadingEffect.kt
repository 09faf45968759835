/*
 * Turns the loading flag of a DataState holding a list of rides into a ShowProgressBar effect; the
 * list itself is not inspected.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.repository.util.DataState

internal class FetchScheduledLoadingEffect(private val state: DataState<List<Ride>>) :
    () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowProgressBar(state.loading)
    }
}
