/*
 * Wraps the non-null Ride given at construction in a ShowRideInfo effect returned on every invoke.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.Ride

internal class ShowRideInfoEffect(private val ride: Ride) : () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowRideInfo(ride)
    }
}
