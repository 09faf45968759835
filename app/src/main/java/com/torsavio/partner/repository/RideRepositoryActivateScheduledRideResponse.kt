/*
 * Passes the ride id to userAPI.activateScheduledRide and returns whatever it yields.
 */
package com.torsavio.partner.repository

suspend fun RideRepository.activateScheduledRideResponse(id: Int) =
    userAPI.activateScheduledRide(id)
