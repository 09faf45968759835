/*
 * Fetches a ride summary by passing the id to userAPI.getRideSummary.
 */
package com.torsavio.partner.repository

suspend fun RideRepository.getRideSummaryResponse(id: Int) =
    userAPI.getRideSummary(id)
