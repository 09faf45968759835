package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride

class SetupNextRideState(
    private val newStatus: DriveContract.DriverState,
    private val incomingRide: Ride?,
) : (DriveContract.State) -> DriveContract.State {
    /**
     * The status comes from the caller; the incoming ride becomes active and the incoming slot is cleared.
     */
    override fun invoke(state: DriveContract.State) =
        state.copy(
            driverState = newStatus,
            activeRide = incomingRide,
            incomingRide = null
        )
}
