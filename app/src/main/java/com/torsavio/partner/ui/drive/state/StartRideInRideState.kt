package com.torsavio.partner.ui.drive.state

object StartRideInRideState : (DriveContract.State) -> DriveContract.State {
    /**
     * Only driverState changes; incomingRide and activeRide are left as they were.
     */
    override fun invoke(state: DriveContract.State) =
        state.copy(
            driverState = DriveContract.DriverState.InRide
        )
}
