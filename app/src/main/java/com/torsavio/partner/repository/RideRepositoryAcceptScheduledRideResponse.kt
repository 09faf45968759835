/*
 * Forwards the ride id to userAPI.acceptScheduledRide and returns its result unchanged.
 */
package com.torsavio.partner.repository

suspend fun RideRepository.acceptScheduledRideResponse(id: Int) =
    userAPI.acceptScheduledRide(id)
