package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride

class GetActiveRidesSetRide(
    private val ride: Ride,
) : (DriveContract.State) -> DriveContract.State {
    /**
     * Only incomingRide changes; the driver status and active ride keep their values.
     */
    override fun invoke(state: DriveContract.State) = state.copy(incomingRide = ride)
}
