/*
 * Builds a RouteRequest from the origin and destination strings and sends it through
 * userAPI.getRideRoute.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.network.requiest.RouteRequest

suspend fun RideRepository.getRouteResponse(
    origin: String,
    destination: String
) = userAPI.getRideRoute(RouteRequest(destination = destination, origin = origin))
