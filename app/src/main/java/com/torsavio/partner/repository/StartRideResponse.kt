/*
 * Captures a repository and ride id so the start-ride request can be passed around and run later
 * as a suspend function.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.network.requiest.RideResult

import retrofit2.Response

class StartRideResponse(
    private val repository: RideRepository,
    private val rideId: Int
) : suspend () -> Response<RideResult> {
    override suspend operator fun invoke(): Response<RideResult> =
        repository.userAPI.startRide(rideId = rideId)
}
