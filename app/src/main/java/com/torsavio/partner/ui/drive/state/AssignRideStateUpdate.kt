package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride

internal class AssignRideStateUpdate(private val ride: Ride?) : (DriveContract.State) -> DriveContract.State {

    override fun invoke(
        state: DriveContract.State
    ): DriveContract.State {
        // Only incomingRide changes; driverState and the current ride stay untouched.
        return state.copy(
            incomingRide = ride,
        )
    }
}
