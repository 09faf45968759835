/*
 * Sends a new destination for a ride through userAPI.editDestination.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.network.requiest.EditDestination
import com.torsavio.partner.repository.data.source.network.requiest.Geolocation

/**
 * Only lat, lng and formattedAddress are copied from the Geolocation into the EditDestination
 * body.
 */
suspend fun RideRepository.editDestinationResponse(
    rideId: Int,
    destination: Geolocation
) = userAPI.editDestination(
    rideId,
    EditDestination(
        destination.lat,
        destination.lng,
        destination.formattedAddress
    )
)
