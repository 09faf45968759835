/*
 * Cancels a ride by wrapping the status code in a Reason request body.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.network.requiest.Reason

suspend fun RideRepository.cancelResponse(rideId: Int, status: Int) =
    userAPI.cancelRide(rideId, Reason(status))
