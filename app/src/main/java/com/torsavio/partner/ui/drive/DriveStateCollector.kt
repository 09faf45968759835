/*
 * Renders each drive UI state onto the fragment. It binds the whole state and any active ride,
 * refreshes the QR dialog and the map padding, and then acts on the driver's current phase. In
 * those phases it asks the map view model to clear its data or to draw a route, and it turns the
 * call button on or off. Each branch reads the fragment's static driverLocation and
 * bottomNavigationHeight as they are at that emission. Debug views are refreshed last, so they see
 * everything the earlier steps changed.
 */
package com.torsavio.partner.ui.drive

import android.location.Location
import android.util.Log
import android.view.View

import com.torsavio.partner.BR
import com.torsavio.partner.ui.drive.adapter.BubbleAdapter
import com.torsavio.partner.ui.drive.map.state.MapContract
import com.torsavio.partner.ui.drive.state.DriveContract
import com.torsavio.partner.util.CALL_CUSTOMER_ENABLED_RADIUS
import com.torsavio.partner.util.radiusDistance

import kotlinx.coroutines.flow.FlowCollector

internal class DriveStateCollector(private val fragment: DriveFragment) : FlowCollector<DriveContract.State> {
    /**
     * Runs once per emitted state, in emission order. It works entirely through the fragment's
     * members, so it must run while the fragment's binding exists.
     */
    override suspend fun emit(state: DriveContract.State) = with(fragment) {
        binding.setVariable(BR.state, state)

        // With no active ride, the ride binding and its bubble list keep whatever the previous
        // state left there.
        state.activeRide?.let {
            binding.ride.setVariable(BR.ride, it)
            // A new adapter is built on every emission, even if the ride's bubbles did not change.
            binding.ride.lServiceInfo?.rvSpecialServices?.adapter =
                BubbleAdapter(it.getSpecialServicesBubbles())
            handleAssignedRide(it)
        }

        setupQRDialog()
        setupMapPadding(state.isRideInProgress())

        when (state.driverState) {
            is DriveContract.DriverState.Loading -> {
                // Nothing to do while loading
            }
            is DriveContract.DriverState.Idle -> {
                // Idle wipes any route or markers left over from a ride that has ended.
                mapViewModel.setEvent(MapContract.Event.ClearMapData)
                // The QR dialog is hidden here only above this height; otherwise its visibility is
                // left as it was.
                if (DriveFragment.bottomNavigationHeight > 44) {
                    binding.qrCodeDialog.dQR.visibility = View.INVISIBLE
                }
            }
            is DriveContract.DriverState.Accepted -> {
                state.activeRide?.let {
                    // The route target is the ride's lat/lng, not its destination fields, which
                    // only the InRide branch uses.
                    Location("").apply {
                        latitude = it.lat
                        longitude = it.lng
                        mapViewModel.setEvent(
                            MapContract.Event.UpdateDestinationAndDrawRoute(
                                latitude,
                                longitude
                            )
                        )
                        // If the driver's position is unknown, return@apply leaves the call button
                        // unchanged, although the route was already requested.
                        val distance = DriveFragment.driverLocation?.getLocation()?.let {
                            radiusDistance(this, it)
                        } ?: return@apply

                        Log.d(
                            "DriveFragment",
                            "Route distance is $distance -> calling enabled: ${distance <= 500}"
                        )

                        // The comparison is inclusive: a distance exactly equal to
                        // CALL_CUSTOMER_ENABLED_RADIUS still enables calling.
                        setupCallFAB(distance <= CALL_CUSTOMER_ENABLED_RADIUS)
                    }
                }
            }
            // This branch does the same as Accepted. It matches by equality rather than by type.
            DriveContract.DriverState.Arrived -> {
                state.activeRide?.let {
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
                        } ?: return@apply

                        Log.d(
                            "DriveFragment",
                            "Route distance is $distance -> calling enabled: ${distance <= 500}"
                        )

                        setupCallFAB(distance <= CALL_CUSTOMER_ENABLED_RADIUS)
                    }
                }
            }
            is DriveContract.DriverState.InRide -> {
                state.activeRide?.let {
                    // If either destination coordinate is exactly 0.0, no route is requested and
                    // the current map drawing stays as it is.
                    if (it.destinationLng != 0.0 && it.destinationLat != 0.0) {
                        Location("").apply {
                            latitude = it.destinationLat
                            longitude = it.destinationLng
                            mapViewModel.setEvent(
                                MapContract.Event.UpdateDestinationAndDrawRoute(
                                    latitude,
                                    longitude
                                )
                            )
                        }
                    }
                    // During a ride, calling is enabled whatever the distance, even when no route
                    // was drawn.
                    setupCallFAB(true)
                }
            }
            else -> Unit
        }

        // Runs after every branch, including Loading and unmatched states.
        setupDebugViews(state)
    }
}
