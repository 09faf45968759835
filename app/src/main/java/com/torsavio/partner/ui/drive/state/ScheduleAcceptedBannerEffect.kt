/*
 * Builds a ShowBanner effect from one string resource, resolved through the view model's context
 * on each invoke.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.R

internal class ScheduleAcceptedBannerEffect(private val viewModel: DriveViewModel) :
    () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowBanner(
            viewModel.context.getString(R.string.schedule_ride_accepted)
        )
    }
}
