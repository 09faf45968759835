/*
 * Builds a banner effect whose text is the schedule_ride_rejected string, looked up through the
 * view model's context at invocation.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.R

class RejectScheduledRideSuccessBanner(
    private val viewModel: DriveViewModel,
) : () -> DriveContract.Effect {
    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowBanner(viewModel.context.getString(R.string.schedule_ride_rejected))
    }
}
