/*
 * Wraps the given ride into the effect announcing a new ride request.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride

class ShowRideRequest(
    private val ride: Ride,
) : () -> DriveContract.Effect {
    override fun invoke() = DriveContract.Effect.NewRideRequest(ride)
}
