package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride

internal class AcceptRideStateUpdate(private val ride: Ride?) : (DriveContract.State) -> DriveContract.State {

    override fun invoke(
        state: DriveContract.State
    ): DriveContract.State {
        // Clears incomingRide when a ride is accepted; a null ride is stored as is.
        return state.copy(
            driverState = DriveContract.DriverState.Accepted,
            activeRide = ride,
            incomingRide = null
        )
    }
}
