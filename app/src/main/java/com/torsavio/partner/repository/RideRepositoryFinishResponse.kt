/*
 * Passes the ride id to userAPI.finishRide and returns its result unchanged.
 */
package com.torsavio.partner.repository

suspend fun RideRepository.finishResponse(id: Int) =
    userAPI.finishRide(id)
