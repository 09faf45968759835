/*
 * Turns the fetched list of rides into an effect that shows the scheduled rides.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride

class FetchScheduledRidesSuccess(
    private val rides: List<Ride>,
) : () -> DriveContract.Effect {
    override fun invoke() = DriveContract.Effect.ShowScheduledRides(rides)
}
