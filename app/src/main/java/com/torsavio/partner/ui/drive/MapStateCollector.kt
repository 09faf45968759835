/*
 * Collects map states and, once the map reports a current location, re-applies the route request
 * and the call button for whatever drive state the fragment's view model holds at that moment. The
 * emitted map state supplies only the loading flag and that location gate; the target coordinates
 * come from the active ride. Route requests go back to the same mapViewModel through setEvent. The
 * distance check reads the shared DriveFragment.driverLocation, so calling is only re-enabled once
 * both the map location and the driver location are known.
 */
package com.torsavio.partner.ui.drive

import android.location.Location
import android.util.Log

import com.torsavio.partner.ui.drive.map.state.MapContract
import com.torsavio.partner.ui.drive.state.DriveContract
import com.torsavio.partner.util.CALL_CUSTOMER_ENABLED_RADIUS
import com.torsavio.partner.util.radiusDistance

import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-evaluates the route and the call button on each map state, using the drive state current at
 * that moment.
 */
internal class MapStateCollector(private val fragment: DriveFragment) : FlowCollector<MapContract.State> {
    /**
     * The loading flag is set before the location check, so it follows every emission, even those
     * that stop early.
     */
    override suspend fun emit(state: MapContract.State): Unit = with(fragment) {
        binding.isMapLoading = state.isMapLoading

        // Until a current location exists, only the loading flag is applied.
        state.currentLocation ?: return

        // The drive state is read here, not carried by the map state, so a map update alone can
        // redraw the route; with no active ride only the loading flag is applied.
        viewModel.currentState.activeRide?.let {
            when (viewModel.currentState.driverState) {
                is DriveContract.DriverState.Accepted -> {
                    Location("").apply {
                        latitude = it.lat
                        longitude = it.lng
                        mapViewModel.setEvent(
                            MapContract.Event.UpdateDestinationAndDrawRoute(
                                latitude,
                                longitude
                            )
                        )
                        // Here return leaves emit when the driver location is unknown; only the
                        // call button update is lost, since nothing follows.
                        val distance = DriveFragment.driverLocation?.getLocation()?.let {
                            radiusDistance(this, it)
                        } ?: return

                        Log.d(
                            "DriveFragment",
                            "Route distance is $distance -> calling enabled: ${distance <= 500}"
                        )

                        setupCallFAB(distance <= CALL_CUSTOMER_ENABLED_RADIUS)
                    }
                }
                // Arrived targets the same ride lat/lng as Accepted, and its return on an unknown
                // driver location likewise leaves emit after the route request.
                DriveContract.DriverState.Arrived -> {
                    Location("").apply {
                        latitude = it.lat
                        longitude = it.lng
                        mapViewModel.setEvent(
                            MapContract.Event.UpdateDestinationAndDrawRoute(
                                latitude,
                                longitude
                            )
                        )
                        val distance = DriveFragment.driverLocation?.getLocation()?.let {
                            radiusDistance(this, it)
                        } ?: return

                        Log.d(
                            "DriveFragment",
                            "Route distance is $distance -> calling enabled: ${distance <= 500}"
                        )

                        setupCallFAB(distance <= CALL_CUSTOMER_ENABLED_RADIUS)
                    }
                }
                is DriveContract.DriverState.InRide -> {
                    // InRide targets destinationLat/destinationLng instead, e.g. a destination of
                    // (0.0, 12.3) draws no route but still enables calling.
                    Location("").apply {
                        latitude = it.destinationLat
                        longitude = it.destinationLng

                        // Both coordinates must be nonzero for a route to be drawn;
                        // setupCallFAB(true) runs either way.
                        if (latitude != 0.0 && longitude != 0.0) {
                            mapViewModel.setEvent(
                                MapContract.Event.UpdateDestinationAndDrawRoute(
                                    latitude,
                                    longitude
                                )
                            )
                        }

                        setupCallFAB(true)
                    }
                }
                else -> return
            }
        }
    }
}
