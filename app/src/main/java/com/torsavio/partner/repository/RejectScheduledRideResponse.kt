/*
 * Packages a scheduled-ride rejection request as a suspending no-argument function holding the
 * repository and ride id for later invocation.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.network.requiest.Success

import retrofit2.Response

class RejectScheduledRideResponse(
    private val repository: RideRepository,
    private val rideId: Int
) : suspend () -> Response<Success> {
    override suspend operator fun invoke(): Response<Success> =
        repository.userAPI.rejectScheduledRide(rideId = rideId)
}
