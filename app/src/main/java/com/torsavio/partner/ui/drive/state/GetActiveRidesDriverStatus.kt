package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride

class GetActiveRidesDriverStatus(
    private val viewModel: DriveViewModel,
    private val ride: Ride,
) : (DriveContract.State) -> DriveContract.State {
    /**
     * Sets the status and the active ride but leaves incomingRide as it was.
     */
    override fun invoke(state: DriveContract.State) =
        state.copy(
            driverState = viewModel.getDriverStatus(ride),
            activeRide = ride
        )
}
