package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride

class SetupNextRideState(
    private val newStatus: DriveContract.DriverState,
    private val incomingRide: Ride,
) : (DriveContract.State) -> DriveContract.State {
    /**
     * The status comes from the caller; the incoming ride is replaced and any active ride cleared.
     */
    override fun invoke(state: DriveContract.State) =
        state.copy(
            driverStatus = newStatus,
            incomingRide = incomingRide,
            activeRide = null
        )
}
