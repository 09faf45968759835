/*
 * Forwards the ride id to userAPI.driverArrived, returning that call's result unchanged.
 */
package com.torsavio.partner.repository

suspend fun RideRepository.arrivedResponse(id: Int) =
    userAPI.driverArrived(id)
