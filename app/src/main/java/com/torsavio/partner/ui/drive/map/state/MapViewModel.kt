/*
 * Drives a Google Map for the driver screen: events passed to handleEvent set up the map, follow
 * the driver's position and draw a route and pin to a destination. TrackLocation requests location
 * updates, and each update runs getDriversLocation, which stores the latest fix and hands it to
 * onNewLocation. The first fix that finds no car marker ends loading and creates that marker. A
 * new destination triggers a route request, and its points and distance go into state before
 * drawPathAndPin draws them. The map, car and pin markers and polyline all live in
 * MapContract.State, so nothing is drawn until MapReady has stored the map, and earlier calls skip
 * their map work.
 */
package com.torsavio.partner.ui.drive.map.state

import dagger.hilt.android.lifecycle.HiltViewModel
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.torsavio.partner.CarGoPartnerApplication
import com.torsavio.partner.R
import com.torsavio.partner.base.BaseViewModel
import com.torsavio.partner.repository.RideRepository
import com.torsavio.partner.ui.drive.map.CLOSE_ZOOM
import com.torsavio.partner.ui.drive.map.DESTINATION_ZOOM
import com.torsavio.partner.ui.drive.map.LOCATION_REQUEST_INTERVAL
import com.torsavio.partner.util.animateMarkerWithRotation
import com.torsavio.partner.util.getMarkerOptions
import com.torsavio.partner.util.getPolygonPath
import com.torsavio.partner.util.hideMarker
import com.torsavio.partner.util.radiusDistance
import com.torsavio.partner.util.showMarker
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@HiltViewModel
class MapViewModel @Inject constructor(
    private val context: CarGoPartnerApplication,
    private val rideRepository: RideRepository
) : BaseViewModel<MapContract.Event, MapContract.State, MapContract.Effect>(), OnMapReadyCallback {

    override fun createInitialState(): MapContract.State = MapContract.State()

    /**
     * Built once and kept, so trackLocation registers and onCleared removes the very same callback
     * instance.
     */
    private val locationCallback = createLocationCallback()

    init {
        // The fused location client is created once here; trackLocation, onCleared and
        // getDriversLocation all reach it through state.
        setState { copy(locationProvider = LocationServices.getFusedLocationProviderClient(context)) }
    }

    override fun handleEvent(event: MapContract.Event) {
        when (event) {
            is MapContract.Event.MapReady -> onMapReady(event.map)
            is MapContract.Event.LocateDriver -> locateDriver()
            is MapContract.Event.LocateDestination -> locateDestination()
            is MapContract.Event.TrackLocation -> trackLocation()
            is MapContract.Event.UpdateDestinationAndDrawRoute -> handleNewDestination(
                event.lat,
                event.lng
            )

            is MapContract.Event.UpdatePadding -> updatePadding(
                event.left,
                event.top,
                event.right,
                event.bottom
            )

            is MapContract.Event.ClearMapData -> clearMapData()
            is MapContract.Event.ZoomOut -> {
                // Redraws the pin and route first so that zoomOutToPathAndPin finds a pin marker
                // to frame; with no destination set, neither step does anything.
                drawPathAndPin()
                zoomOutToPathAndPin()
            }

            is MapContract.Event.SwitchTraffic -> switchTraffic()

        }

    }

    override fun onMapReady(map: GoogleMap) {
        Log.d(TAG, "Map is ready")
        setupUI(map)
    }

    private fun setupUI(map: GoogleMap) {
        // Style
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            // UNDEFINED uses the same silver style as NO; only YES picks the dark style, and any
            // other value leaves the map's default style.
            Configuration.UI_MODE_NIGHT_UNDEFINED ->
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.silver_map))

            Configuration.UI_MODE_NIGHT_NO ->
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.silver_map))

            Configuration.UI_MODE_NIGHT_YES ->
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.dark_map))
        }

        map.uiSettings.isTiltGesturesEnabled = false

        map.uiSettings.isRotateGesturesEnabled = true

        map.uiSettings.isCompassEnabled = false

        map.uiSettings.isMyLocationButtonEnabled = false

        map.isBuildingsEnabled = false

        map.maxZoomPreference = 17F

        // Returning true consumes marker taps, so the map skips its default reaction, such as
        // opening an info window or centring on the marker.
        map.setOnMarkerClickListener { true }

        // The map is stored only after all settings are applied; every drawing call checks
        // state.map and does nothing before this point.
        setState { copy(map = map) }

        Log.d(TAG, "Map setup is done")
    }

    private fun locateDriver() {
        // Does nothing before the first fix. drawDriverMarker also creates the car marker on its
        // first call, which is how onFirstLocationFetch gets one.
        currentState.currentLocation?.let {
            animateCameraToLocation(it)
            drawDriverMarker(it)
        }
    }

    private fun locateDestination() {
        currentState.destination?.let {
            animateCameraToLocation(it, DESTINATION_ZOOM)
        }
    }

    private fun handleNewDestination(lat: Double, lng: Double) {
        val destination = Location("").also {
            it.latitude = lat
            it.longitude = lng
        }
        // The destination is kept even when there is no current location yet; in that case no
        // route is requested until another UpdateDestinationAndDrawRoute arrives.
        currentState.destination = destination
        currentState.currentLocation?.let { getRideRoute(it, destination) }
    }

    private fun getRideRoute(currentLocation: Location, destination: Location) {
        // Origin and destination go to the repository as "lat,lng" strings. Each emission carrying
        // data replaces the route and distance and redraws them; emissions with null data are
        // ignored.
        rideRepository.getRoute(
            "${currentLocation.latitude},${currentLocation.longitude}",
            "${destination.latitude},${destination.longitude}"
        )
            .onEach {
                it.data?.let { response ->
                    currentState.route = getPolygonPath(response.shape)
                    currentState.distance = response.distanceRaw
                    drawPathAndPin()
                }
            }.launchIn(viewModelScope)
    }

    private fun clearMapData() {
        // Removes the route line and hides the pin, then resets the route state. The destination
        // stays set, so a later ZoomOut re-adds a pin there but draws no line, because drawRoute
        // skips an empty route.
        currentState.polyline?.remove()
        hideMarker(currentState.pinMarker)

        setState {
            copy(
                polyline = null,
                pinMarker = null,
                route = ArrayList(),
                distance = null,
            )
        }

        // Recentres the camera on the driver after clearing.
        locateDriver()
    }

    private fun onNewLocation() {
        // No car marker means no fix has been drawn yet, so this fix is treated as the first. If
        // the map was not ready, the marker is still missing and the next fix takes this path
        // again.
        currentState.carMarker?.let {
            currentState.currentLocation?.let { location ->
                drawDriverMarker(location)

                // The camera follows the driver only while moving and only if its zoom equals
                // CLOSE_ZOOM exactly, which locateDriver sets. Once the user zooms elsewhere, the
                // camera stops following.
                if (currentState.isDriverMoving && (currentState.map?.cameraPosition?.zoom == CLOSE_ZOOM)) {
                    locateDriver()
                }
            }
        } ?: onFirstLocationFetch()
    }

    @SuppressLint("MissingPermission")
    private fun onFirstLocationFetch() {
        setState {
            copy(
                isMapLoading = false,
            )
        }
        // Tells the view that loading is done before the location dot is switched on and the
        // camera moves to the driver.
        setEffect { MapContract.Effect.MapLoadingFinished }
        currentState.map?.isMyLocationEnabled = true
        locateDriver()
    }

    /**
     * The camera bearing follows the fix's bearing, so the map turns with the driver's heading.
     */
    private fun animateCameraToLocation(location: Location, zoom: Float = CLOSE_ZOOM) {
        currentState.map?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(LatLng(location.latitude, location.longitude))
                    .bearing(location.bearing)
                    .zoom(zoom)
                    .build()
            )
        )
    }

    /**
     * Frames both markers with 100 px of padding on each side.
     */
    private fun animateCameraToSeePath(start: Marker, end: Marker) {
        currentState.map?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.builder()
                    .include(start.position)
                    .include(end.position)
                    .build(),
                100
            )
        )
    }

    private fun zoomOutToPathAndPin() {
        currentState.carMarker?.let { carMarker ->
            currentState.pinMarker?.let { pinMarker -> animateCameraToSeePath(carMarker, pinMarker) }
        }
    }

    private fun drawDriverMarker(point: Location) {
        addMarkerIfNeeded(point, R.drawable.ic_car)
        // Moves and rotates the marker to the new fix on every call, including the call that just
        // created it.
        currentState.carMarker?.let { animateMarkerWithRotation(point, it) }
    }

    private fun addMarkerIfNeeded(point: Location, drawable: Int) {
        // Only the car marker is checked here, so this helper only ever creates the car marker.
        if (currentState.carMarker == null) {
            currentState.map?.let { map ->
                currentState.carMarker = map.addMarker(getMarkerOptions(context, point, drawable))
                showMarker(currentState.carMarker)
            }
        }
    }

    private fun drawPathAndPin() {
        currentState.destination?.let { destination ->
            addPinIfNeeded(destination, R.drawable.ic_pin)
            drawRoute(currentState.route)
        }
    }

    private fun addPinIfNeeded(point: Location, drawable: Int) {
        // Each call hides any earlier pin and adds a fresh one at the destination.
        currentState.map?.let {
            if (currentState.pinMarker != null) hideMarker(currentState.pinMarker)
            currentState.pinMarker = it.addMarker(getMarkerOptions(context, point, drawable, true))
            showMarker(currentState.pinMarker)
        }
    }

    private fun drawRoute(route: List<LatLng>) {
        // An empty route leaves any existing line untouched; otherwise the old polyline is removed
        // before the new one is added, so only one route line is shown.
        if (route.isNotEmpty()) {
            currentState.polyline?.let {
                it.remove()
                currentState.polyline = null
            }

            val polylineOptions = PolylineOptions().apply {
                width(12F)
                color(context.resources.getColor(R.color.green_light, null))
                geodesic(true)
            }
            polylineOptions.addAll(route)

            currentState.polyline = currentState.map?.addPolyline(polylineOptions)
        }
    }

    private fun updatePadding(left: Int, top: Int, right: Int, bottom: Int) {
        currentState.map?.setPadding(left, top, right, bottom)
    }

    private fun switchTraffic() {
        // The state flag and the map setting are flipped together. Before MapReady only the flag
        // changes, and setupUI does not apply it later.
        currentState.isTrafficOn = !currentState.isTrafficOn
        currentState.map?.isTrafficEnabled = currentState.isTrafficOn
    }

    @SuppressLint("MissingPermission")
    private fun trackLocation() {
        // Updates arrive every 2500 ms on the main looper, so the map can be touched from the
        // callback. Each TrackLocation event registers the same callback again, which replaces its
        // earlier request.
        currentState.locationProvider?.requestLocationUpdates(
            LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,
                LOCATION_REQUEST_INTERVAL
            ).build(),
            locationCallback,
            Looper.getMainLooper()
        )
    }

    override fun onCleared() {
        // Stops updates so the callback no longer reaches this ViewModel after it is cleared.
        currentState.locationProvider?.removeLocationUpdates(locationCallback)
        super.onCleared()
    }

    private fun createLocationCallback() =
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // The result passed in is not read; the newest fix is fetched again through
                // lastLocation.
                getDriversLocation()
            }
        }

    @SuppressLint("MissingPermission")
    private fun getDriversLocation() {
        currentState.locationProvider?.lastLocation?.addOnSuccessListener { location ->
            if (location != null) {
                // The driver counts as moving when the new fix lies more than 4 by radiusDistance
                // from the stored one. The first fix, with nothing stored, counts as not moving.
                val isLocationChanged: Boolean =
                    currentState.currentLocation?.let { radiusDistance(it, location) > 4 } ?: false
                setState {
                    copy(
                        currentLocation = location,
                        isDriverMoving = isLocationChanged
                    )
                }
                onNewLocation()
            }
        }
    }

    companion object {
        private const val TAG = "MapViewModel"
    }
}
