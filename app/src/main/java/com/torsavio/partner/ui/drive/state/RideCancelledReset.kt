package com.torsavio.partner.ui.drive.state

object RideCancelledReset : (DriveContract.State) -> DriveContract.State {
    /**
     * Clears only incomingRide; the driver status and active ride are kept.
     */
    override fun invoke(state: DriveContract.State) = state.copy(incomingRide = null)
}
