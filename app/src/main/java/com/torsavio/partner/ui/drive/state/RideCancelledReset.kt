package com.torsavio.partner.ui.drive.state

object RideCancelledReset : (DriveContract.State) -> DriveContract.State {
    /**
     * Clears only activeRide; the driver status and incoming ride are kept.
     */
    override fun invoke(state: DriveContract.State) = state.copy(activeRide = null)
}
