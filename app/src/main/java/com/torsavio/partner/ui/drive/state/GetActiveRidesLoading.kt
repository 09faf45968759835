/*
 * Maps the loading flag of an active-rides DataState to a progress-bar effect, reading the flag
 * when the effect is invoked.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.repository.util.DataState

class GetActiveRidesLoading(
    private val state: DataState<List<Ride>>,
) : () -> DriveContract.Effect {
    override fun invoke() = DriveContract.Effect.ShowProgressBar(state.loading)
}
