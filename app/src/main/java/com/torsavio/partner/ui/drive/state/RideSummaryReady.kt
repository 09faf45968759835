/*
 * Wraps the given ride into an effect that asks the view to show its summary.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride

class RideSummaryReady(
    private val ride: Ride,
) : () -> DriveContract.Effect {
    override fun invoke() = DriveContract.Effect.ShowRideSummary(ride)
}
