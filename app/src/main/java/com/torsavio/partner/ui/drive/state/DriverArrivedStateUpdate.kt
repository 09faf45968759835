package com.torsavio.partner.ui.drive.state

object DriverArrivedStateUpdate : (DriveContract.State) -> DriveContract.State {

    override fun invoke(
        state: DriveContract.State
    ): DriveContract.State {
        // Only driverState changes; activeRide and incomingRide keep their current values.
        return state.copy(
            driverState = DriveContract.DriverState.Arrived
        )
    }
}
