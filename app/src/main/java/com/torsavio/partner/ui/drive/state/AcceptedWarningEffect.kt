/*
 * Builds a yellow warning banner effect from two string resources, looked up through the view
 * model's context each time invoke runs.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.R

internal class AcceptedWarningEffect(private val viewModel: DriveViewModel) : () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        val title = viewModel.context.getString(R.string.information)
        val message = viewModel.context.getString(R.string.next_ride_accepted)
        return DriveContract.Effect.ShowYellowWarningBanner(title, message)
    }
}
