/*
 * Turns the cancellation option chosen in the cancel dialog into a cancel-ride event on the
 * fragment's drive view model, passing only the option's reason text.
 */
package com.torsavio.partner.ui.drive

import com.torsavio.partner.ui.drive.cancel.CancellationReason
import com.torsavio.partner.ui.drive.state.DriveContract

class DriveCancelCallback(
    private val fragment: DriveFragment
) : CancelRideFragment.CancelCallback {

    override fun onCancellationReasonClicked(cancellationReason: CancellationReason) {
        fragment.viewModel.setEvent(DriveContract.Event.CancelRide(cancellationReason.reason))
    }
}
