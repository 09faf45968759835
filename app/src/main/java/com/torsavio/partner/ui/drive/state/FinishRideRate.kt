/*
 * Builds the rating effect from the result's price and the view model's cash-finishing flag, read
 * from its current state at invocation.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.RideResult

class FinishRideRate(
    private val response: RideResult,
    private val viewModel: DriveViewModel,
) : () -> DriveContract.Effect {
    override fun invoke() = DriveContract.Effect.Rate(response.price, viewModel.currentState.isFinishingRideForCash())
}
