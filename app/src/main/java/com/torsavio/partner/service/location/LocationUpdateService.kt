/*
 * Runs as a foreground service that tracks the device with the fused location provider. For every
 * fix it forwards the location to LocationUpdateRepository, reports the ride finishing once when
 * the fix is within 500 of the current destination, and broadcasts the position to the UI as JSON.
 * Control arrives through start intents: onCreate starts tracking, and onStartCommand either stops
 * the service or replaces the destination. destination and shouldUpdateFinishing are shared
 * between onStartCommand and the location callback, and both run on the main thread.
 */
package com.torsavio.partner.service.location

import android.Manifest.permission
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.torsavio.partner.repository.LocationUpdateRepository
import com.torsavio.partner.repository.RideRepository
import com.torsavio.partner.repository.model.DriverLocation
import com.torsavio.partner.ui.drive.map.DEFAULT_MAP_LOCATION
import com.torsavio.partner.ui.drive.map.LOCATION_UPDATE_REQUEST_INTERVAL
import com.torsavio.partner.util.LOCATION_INTENT_ACTION
import com.torsavio.partner.util.LOCATION_INTENT_EXTRA_KEY
import com.torsavio.partner.util.LOCATION_UPDATE_NOTIFICATION_ID
import com.torsavio.partner.util.getLocationServiceNotification
import com.torsavio.partner.util.radiusDistance
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Service::class)
class LocationUpdateService @Inject constructor() : Hilt_LocationUpdateService() {

    /**
     * Repository flows are launched here, and onDestroy cancels them together.
     */
    private val serviceScope = CoroutineScope(EmptyCoroutineContext)

    /**
     * Arms the one-time finishing report; it is cleared after the report is sent and re-armed
     * whenever a start intent carries a destination.
     */
    private var shouldUpdateFinishing = true
    /**
     * Null means no destination, which turns the finishing check off.
     */
    private var destination: LatLng? = null
    /**
     * Assigned only after locationCallback, so a non-null provider means the callback is already
     * initialized.
     */
    private var locationProvider: FusedLocationProviderClient? = null
    private lateinit var locationCallback: LocationCallback

    @Inject
    lateinit var locationUpdateRepository: LocationUpdateRepository

    @Inject
    lateinit var rideRepository: RideRepository

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "LocationUpdateService is created")

        // Up to API 33 the service goes foreground without a type. On later versions it needs
        // background location permission and declares the location type; without that permission
        // it stops without ever tracking.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            val notification = getLocationServiceNotification(this)
            // Both branches use the same notification id.
            startForeground(LOCATION_UPDATE_NOTIFICATION_ID, notification)
            setupLocationTracking()
        } else {
            val isBackgroundGranted = ContextCompat.checkSelfPermission(
                this,
                permission.ACCESS_BACKGROUND_LOCATION
            )

            if (isBackgroundGranted == PERMISSION_GRANTED) {
                val notification = getLocationServiceNotification(this)
                startForeground(LOCATION_UPDATE_NOTIFICATION_ID, notification, FOREGROUND_SERVICE_TYPE_LOCATION)
                setupLocationTracking()
            } else stopMe()
        }
    }

    private fun setupLocationTracking() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                onNewLocation(locationResult.lastLocation)
            }
        }

        locationProvider = LocationServices.getFusedLocationProviderClient(this)
        locationProvider?.let {
            val locationRequest = LocationRequest
                .Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_UPDATE_REQUEST_INTERVAL)
                .build()
            // Updates come at high accuracy every LOCATION_UPDATE_REQUEST_INTERVAL and are
            // delivered on the main looper, the same thread that runs onStartCommand.
            it.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }

        Log.i(TAG, "LocationUpdateService is now tracking driver's location")
    }

    private fun onNewLocation(location: Location?) {
        Log.i(TAG, "New location: $location")

        // A null lastLocation drops the fix entirely. Otherwise the repository flow is started,
        // and the finishing check runs before the UI broadcast.
        location?.let { loc ->
            locationUpdateRepository.proceed(loc).launchIn(serviceScope)

            sendFinishingIfNeeded(loc)
            sendLocationIntentToUI(loc)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a sticky restart, only keeps the service running.
        intent?.let { workflowIntent ->
            if (workflowIntent.getBooleanExtra(STOP_SERVICE, false)) {
                // A stop request wins over any destination in the same intent, and the service is
                // not recreated after being killed.
                stopMe()
                return START_NOT_STICKY
            }

            val latLngStr = getDestinationJson(workflowIntent)
            latLngStr?.let {
                // The extra holds the JSON written by updateDestinationInService; an intent
                // without it leaves both the destination and the finishing flag unchanged.
                val incomingDestination = Gson().fromJson(it.toString(), LatLng::class.java)

                // DEFAULT_MAP_LOCATION acts as the reset value, clearing the destination instead
                // of aiming at that point.
                if (incomingDestination == DEFAULT_MAP_LOCATION) {
                    destination = null
                    Log.d(TAG, "Destination is now reset")
                } else {
                    Log.d(TAG, "New destination: $incomingDestination")
                    destination = incomingDestination
                }

                // Re-armed for both a new and a cleared destination, so getting near a new
                // destination reports finishing again.
                shouldUpdateFinishing = true
            }
        }
        return START_STICKY
    }

    private fun sendFinishingIfNeeded(currentLocation: Location) {
        destination?.let { localDestination ->
            val comparingDest = Location("").apply {
                latitude = localDestination.latitude
                longitude = localDestination.longitude
            }

            val distance = radiusDistance(currentLocation, comparingDest)
            // Example: with fixes at 800, 480 and 300 from the destination, only the 480 fix sends
            // finishing, because the flag then stays false until onStartCommand re-arms it.
            if (shouldUpdateFinishing && distance <= 500) {
                Log.d(TAG, "Ride is finishing soon: ${distance}m")
                // The empty onEach only lets launchIn collect the flow; its values are discarded.
                rideRepository.finishing().onEach { }.launchIn(serviceScope)
                shouldUpdateFinishing = false
            }
        }
    }

    private fun sendLocationIntentToUI(location: Location) {
        val currentLocation = DriverLocation(
            lat = location.latitude,
            lng = location.longitude,
            bearing = location.bearing
        )

        val intent = Intent(LOCATION_INTENT_ACTION).apply {
            // Only latitude, longitude and bearing are sent, serialized by Gson under
            // LOCATION_INTENT_EXTRA_KEY.
            putExtra(LOCATION_INTENT_EXTRA_KEY, Gson().toJson(currentLocation))
        }

        // Local broadcasts stay inside this app's process.
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
    }

    private fun stopMe() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        // When tracking never started, locationProvider is null, and the safe call skips reading
        // the uninitialized locationCallback.
        locationProvider?.removeLocationUpdates(locationCallback)
        stopSelf()

        Log.i(TAG, "LocationUpdateService is stopped")
    }

    override fun onDestroy() {
        // Cancels repository flows that are still running, including a pending finishing request.
        serviceScope.cancel()
    }

    companion object {
        private const val TAG = "LocationUpdateService"
        const val STOP_SERVICE = "STOP_SERVICE_CarGO_PartnerLocationUpdate"
        /**
         * Extra key under which the destination travels as a JSON string.
         */
        const val UPDATE_DESTINATION = "UPDATE_DESTINATION_CarGO_PartnerLocationUpdate"
    }

}
