package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride

class GetActiveRidesFirstRide(
    private val viewModel: DriveViewModel,
    private val rides: List<Ride>,
) : (DriveContract.State) -> DriveContract.State {
    /**
     * rides must not be empty, because rides[0] throws on an empty list; incomingRide is cleared.
     */
    override fun invoke(state: DriveContract.State) =
        state.copy(
            driverState = viewModel.getDriverStatus(rides[0]),
            activeRide = rides[0],
            incomingRide = null
        )
}
