/*
 * Submits a ride rating, packing the score and the justification text into a Rate body as its
 * message.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.network.requiest.Rate

suspend fun RideRepository.rateResponse(rideId: Int, rate: Int, justification : String) = userAPI.rate(
    rideId = rideId,
    rate = Rate(
        rate = rate,
        message = justification
    )
)
