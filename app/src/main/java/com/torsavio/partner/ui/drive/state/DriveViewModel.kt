/*
 * Drives the driver's ride workflow on the map screen: UI events come in through handleEvent,
 * repository flows are collected in viewModelScope, and each result becomes a setState call, a
 * one-off effect, or both. Ride requests arrive two ways: as notification JSON parsed with Gson
 * and routed through processNewMessage, or as web-socket messages handed to processReceivedMessage
 * through the WebSocketMessageCallback methods. The active ride, incoming ride and finished ride
 * live in currentState and are read by later steps. The finish, rate and summary calls must run in
 * that order, because each one reads finishedRide. Most server results are followed by
 * clearDriverState and by updating the location service's destination.
 */
package com.torsavio.partner.ui.drive.state

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.torsavio.partner.CarGoPartnerApplication
import com.torsavio.partner.R
import com.torsavio.partner.base.BaseViewModel
import com.torsavio.partner.repository.GetJWTRepository
import com.torsavio.partner.repository.GetRidesRepository
import com.torsavio.partner.repository.RideRepository
import com.torsavio.partner.repository.RideRequestRepository
import com.torsavio.partner.repository.data.source.network.requiest.EventData
import com.torsavio.partner.repository.data.source.network.requiest.Geolocation
import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.service.location.startService
import com.torsavio.partner.service.location.stopService
import com.torsavio.partner.service.location.updateDestinationInService
import com.torsavio.partner.service.ring.ExtraLongRinger
import com.torsavio.partner.service.ring.LongRinger
import com.torsavio.partner.service.ring.ShortRinger
import com.torsavio.partner.socket.DRIVER_LOGOUT
import com.torsavio.partner.socket.RIDE_ASSIGNED
import com.torsavio.partner.socket.RIDE_CANCELLED
import com.torsavio.partner.socket.RIDE_FETCH_QUEUE
import com.torsavio.partner.socket.RIDE_REQUEST
import com.torsavio.partner.socket.WebSocket
import com.torsavio.partner.socket.WebSocketMessageCallback
import com.torsavio.partner.ui.drive.map.DEFAULT_MAP_LOCATION
import com.torsavio.partner.ui.drive.state.DriveContract.DriverState
import com.torsavio.partner.ui.drive.state.DriveContract.Effect
import com.torsavio.partner.ui.drive.state.DriveContract.Effect.ShowRedWarningBanner
import com.torsavio.partner.ui.drive.state.DriveContract.Event
import com.torsavio.partner.ui.drive.state.DriveContract.State
import com.torsavio.partner.ui.state.SessionContract
import com.torsavio.partner.ui.state.SessionViewModel
import com.torsavio.partner.util.processReceivedMessage
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class DriveViewModel @Inject constructor(
    private val sessionViewModel: SessionViewModel,
    private val getJWTRepository: GetJWTRepository,
    private val getRidesRepository: GetRidesRepository,
    private val rideRequestRepository: RideRequestRepository,
    private val rideRepository: RideRepository,
    private val extraLongRinger: ExtraLongRinger,
    private val longRinger: LongRinger,
    private val shortRinger: ShortRinger,
    val context: CarGoPartnerApplication
) : BaseViewModel<Event, State, Effect>(), WebSocketMessageCallback {

    /**
     * Builds the starting state with a WebSocket that reports back to this view model, so connect
     * and disconnect events reach onConnected, onDisconnected, onFailure and onNewMessage below.
     */
    override fun createInitialState(): State {
        return State(
            webSocket = WebSocket(this)
        )
    }

    /**
     * Maps each UI event to one private handler. The two notification events differ only in the
     * isAppInForeground flag, which decides whether a ringer is started.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.LoadActiveRides -> getActiveRides()
            is Event.UpdateAvailability -> setState(HandleEventAvailability(event))
            is Event.StartLocationUpdateService -> startLocationService()
            is Event.StopLocationUpdateService -> stopLocationService()
            is Event.ConnectWebSocket -> connectWebSocket()
            is Event.DisconnectWebSocket -> disconnectWebSocket()
            is Event.HandleNotificationInForeground -> handleNotification(event.data, isAppInForeground = true)
            is Event.HandleNotificationFromBackground -> handleNotification(event.data, isAppInForeground = false)
            is Event.RideRequestIsShown -> rideRequestIsShown(event.ride, event.showTime)
            is Event.AcceptRide -> acceptRide(event.ride)
            is Event.ConfirmAssignedRide -> confirmAssignedRide(event.ride)
            is Event.DeclineRideRequest -> declineRideRequest(event.ride)
            is Event.RideRequestExpired -> rideRequestIsExpired(event.ride)
            is Event.DriverArrived -> driverArrived()
            is Event.StartRide -> startRide()
            is Event.FinishRide -> finishRide()
            is Event.CancelRide -> cancelRide(event.reason)
            is Event.EditDestination -> editDestination(event.geolocation)
            is Event.RateCustomer -> rateCustomer(event.rating, event.message)
            is Event.FetchScheduledRides -> fetchScheduledRides()
            is Event.FetchRide -> fetchRide(event.rideId)
            is Event.ActivateScheduledRide -> activateScheduledRide(event.rideId)
            is Event.AcceptScheduledRide -> acceptScheduledRide(event.ride)
            is Event.RejectScheduledRide -> rejectScheduledRide(event.ride)
        }
    }

    private fun startLocationService() {
        startService(context)
    }

    private fun stopLocationService() {
        stopService(context)
    }

    /**
     * Skips the JWT fetch while the socket is flagged as connected. Each emission of the JWT flow
     * is checked separately: the socket connects once an emission is no longer loading and carries
     * a token, and any emission with an error shows a toast.
     */
    private fun connectWebSocket() {
        if (!currentState.isWebSocketConnected) {
            getJWTRepository.proceed().onEach {
                if (!it.loading) {
                    it.data?.let { jwt -> currentState.webSocket.connect(jwt.value.token) }
                }

                if (it.error != null) {
                    setEffect(ConnectWebSocketErrorToastEffect(it))
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun disconnectWebSocket() {
        currentState.webSocket.disconnect()
    }

    /**
     * Parses the notification JSON into EventData; a null parse result is ignored. Ringing happens
     * only in the foreground and only when getRingtone returns a playlist. Processing of the event
     * still happens whether or not a ringer is started.
     */
    private fun handleNotification(message: String, isAppInForeground: Boolean) {
        Gson().fromJson(message, EventData::class.java)?.let { eventData ->
            if (isAppInForeground) {
                eventData.getRingtone(context)?.let { playlist ->
                    Log.d(TAG, "Should start ringing")
                    // The checks run in order, so a short ring wins over an extra-long one. For
                    // example, an event where both ringShort() and ringExtraLong() are true starts
                    // shortRinger, and longRinger is the fallback when neither is true.
                    when {
                        eventData.ringShort() -> shortRinger.startBeeping(playlist)
                        eventData.ringExtraLong() -> extraLongRinger.startBeeping(playlist)
                        else -> longRinger.startBeeping(playlist)
                    }
                }
            }

            processNewMessage(eventData)
        }
    }

    private fun processNewMessage(data: EventData) {
        // Every event type, DRIVER_LOGOUT included, is handled only when the payload is non-null.
        // An event without a payload is dropped without logging.
        data.payload?.let { payload ->
            when (data.eventType) {
                DRIVER_LOGOUT -> onDriverLoggedOut()
                RIDE_REQUEST -> showRideRequest(payload)
                RIDE_ASSIGNED -> showRideAssigned(payload)
                RIDE_FETCH_QUEUE -> getActiveRides()
                RIDE_CANCELLED -> onRideCancelled(data)
                else -> Log.d(TAG, "Event not implemented yet: ${data.eventType}")
            }
        }
    }

    private fun showRideRequest(ride: Ride) {
        Log.d(TAG, "Showing ride request dialog")
        setEffect(ShowRideRequest(ride))
    }

    private fun showRideAssigned(ride: Ride) {
        Log.d(TAG, "Showing ride assigned dialog")
        setEffect(ShowRideAssigned(ride))
    }

    /**
     * The loading effect is sent for every emission, including ones that carry data or an error.
     * Ride counts other than 0, 1 or 2 leave the state unchanged, but they still clear the driver
     * state and push a destination.
     */
    private fun getActiveRides() {
        getRidesRepository.getActiveRides().onEach { dataState ->
            setEffect(GetActiveRidesLoading(dataState))

            dataState.data?.let { rides ->
                when (rides.size) {
                    // With two rides, each ride is checked on its own: a ride with isArrived goes
                    // to GetActiveRidesDriverStatus and any other ride goes to
                    // GetActiveRidesSetRide. The rides are applied in list order.
                    2 -> {
                        rides.forEach { ride -> if (ride.isArrived) setState(GetActiveRidesDriverStatus(this@DriveViewModel, ride)) else setState(GetActiveRidesSetRide(ride)) }
                    }
                    1 -> setState(GetActiveRidesFirstRide(this@DriveViewModel, rides))
                    0 -> setState(GetActiveRidesIdle)
                }
                clearDriverState()

                // Reads activeRide after the updates above. If there is no active ride, the
                // service is sent DEFAULT_MAP_LOCATION.
                updateEndDestinationInService(currentState.activeRide)
            }

            dataState.error?.let { setEffect(GetActiveRidesFailureToast(it)) }
        }.launchIn(viewModelScope)
    }

    /**
     * Does nothing until the session holds a user id, because the clear effect is keyed by that
     * id.
     */
    private fun clearDriverState() {
        sessionViewModel.currentState.user?.id?.let {
            setEffect(ClearDbStateEffect(it))
        }
    }

    private fun onDriverLoggedOut() {
        Log.d(TAG, "Driver is logged out from panel")
        sessionViewModel.setEvent(SessionContract.Event.Logout)
    }

    /**
     * The payload id is compared with the active ride first and the incoming ride second, so a
     * cancel matching the active ride promotes the incoming ride. Both comparisons are between
     * nullable ids, so a null id on both sides counts as a match. The warning banner is shown even
     * when neither ride matches.
     */
    private fun onRideCancelled(data: EventData) {
        clearDriverState()

        when {
            currentState.activeRide?.id == data.payload?.id -> setupNextRide()
            currentState.incomingRide?.id == data.payload?.id -> setState(RideCancelledReset)
        }

        // The effect is passed as a lambda, so the banner strings are read from resources only
        // when the effect is built.
        setEffect {
            val title = context.resources.getString(R.string.notification_ride_cancelled_title)
            val message = context.resources.getString(R.string.notification_ride_cancelled_text)

            ShowRedWarningBanner(title, message)
        }
    }

    /**
     * Status checks run from the latest stage backwards. For example, a ride with isStarted and
     * isArrived both true maps to InRide, and a null ride or one with no flags set maps to Idle.
     */
    internal fun getDriverStatus(ride: Ride?): DriverState {
        return ride?.let {
            when {
                it.isStarted -> DriverState.InRide
                it.isArrived -> DriverState.Arrived
                it.isAccepted -> DriverState.Accepted
                else -> DriverState.Idle
            }
        } ?: DriverState.Idle
    }

    /**
     * Promotes the incoming ride, if any, with status Accepted; with no incoming ride the status
     * becomes Idle. The location service destination is reset to the default location before the
     * state changes.
     */
    private fun setupNextRide() {
        val newRide = currentState.incomingRide
        val status = if (newRide == null) DriverState.Idle else DriverState.Accepted

        updateEndDestinationInService(null)

        setState(SetupNextRideState(status, newRide))
    }

    /**
     * Reports to the server that the request was displayed, along with the time it was shown. The
     * result flow is collected but not inspected, and a ride without an id is skipped.
     */
    private fun rideRequestIsShown(ride: Ride, showTime: Long) {
        Log.d(TAG, "Ride request is shown")
        ride.id?.let { id ->
            rideRequestRepository.shown(id, showTime).launchIn(viewModelScope)
        }
    }

    /**
     * Stops longRinger, the fallback ringer used for ordinary requests, before the server answers,
     * so the ringing ends even if the accept call fails.
     */
    private fun acceptRide(ride: Ride) {
        Log.d(TAG, "Ride request is accepted")
        longRinger.stopBeeping()

        ride.id?.let {
            rideRequestRepository.accept(it).onEach { dataState ->
                setEffect(AcceptRideLoadingEffect(dataState))

                dataState.data?.let { user ->
                    clearDriverState()

                    // The user returned by the accept call fills in the ride's customer before the
                    // ride is stored in state.
                    ride.customer.setFromUser(user)

                    // Without an active ride the accepted ride becomes the active one. Otherwise
                    // AssignRideStateUpdate handles it and the replaced-ride effect is shown.
                    if (currentState.activeRide == null) {
                        setState(AcceptRideStateUpdate(ride))
                        setEffect(AcceptedShowRouteEffect)
                    } else {
                        setState(AssignRideStateUpdate(ride))
                        setEffect(AcceptedWarningEffect(this@DriveViewModel))
                    }
                }

                dataState.error?.let { setEffect(AcceptRideErrorEffect(it)) }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Stops extraLongRinger instead of longRinger. On success the active rides are reloaded from
     * the server rather than updated locally.
     */
    private fun confirmAssignedRide(ride: Ride) {
        Log.d(TAG, "Assigned ride is confirmed")
        extraLongRinger.stopBeeping()

        ride.id?.let {
            rideRequestRepository.confirmAssignedRide(it).onEach { dataState ->
                setEffect(ConfirmAssignedLoadingEffect(dataState))

                dataState.data?.let {
                    getActiveRides()
                }

                dataState.error?.let { setEffect(ConfirmAssignedErrorBannerEffect(it)) }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * A successful decline changes no state; only the loading effect and the error banner react to
     * the result.
     */
    private fun declineRideRequest(ride: Ride) {
        Log.d(TAG, "Ride request is declined")
        longRinger.stopBeeping()

        ride.id?.let {
            rideRequestRepository.decline(it).onEach { dataState ->
                setEffect(DeclineRideLoadingEffect(dataState))

                dataState.error?.let { setEffect(DeclineRideErrorBannerEffect(it)) }
            }.launchIn(viewModelScope)
        }
    }

    private fun rideRequestIsExpired(ride: Ride) {
        Log.d(TAG, "Ride request is expired")
        ride.id?.let { id ->
            rideRequestRepository.expired(id).launchIn(viewModelScope)
        }
    }

    /**
     * Needs an active ride with an id, and otherwise does nothing. A false result from the server
     * shows a toast instead of moving to the arrived state.
     */
    private fun driverArrived() {
        Log.d(TAG, "Driver has arrived")
        currentState.activeRide?.let {
            it.id?.let {
                rideRepository.arrived(it).onEach { dataState ->
                    dataState.data?.let { isArrived ->
                        clearDriverState()

                        if (isArrived) {
                            setState(DriverArrivedStateUpdate)
                            setEffect(ArrivedShowRouteEffect)
                        } else setEffect(ArrivedDefaultToastEffect)
                    }

                    dataState.error?.let { setEffect(DriverArrivedErrorBannerEffect(it)) }
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * On success the ride's destination is pushed to the location service before the state moves
     * to in-ride.
     */
    private fun startRide() {
        Log.d(TAG, "Driver started the ride")
        currentState.activeRide?.let {
            it.id?.let {
                rideRepository.start(it).onEach { dataState ->
                    dataState.data?.let { isStarted ->
                        clearDriverState()

                        if (isStarted) {
                            updateEndDestinationInService(currentState.activeRide)
                            setState(StartRideInRideState)
                        } else
                            setEffect(StartRideUnknownError)
                    }

                    dataState.error?.let { setEffect(StartRideWarningBanner(it)) }
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * A success field that is null counts as failure. The active ride is copied into finishedRide
     * before setupNextRide runs, so that rateCustomer and getRideSummary can still read the
     * finished ride's id afterwards.
     */
    private fun finishRide() {
        Log.d(TAG, "Driver has finished the ride")
        currentState.activeRide?.let {
            it.id?.let {
                rideRepository.finish(it).onEach { dataState ->
                    dataState.data?.let {
                        clearDriverState()

                        if (it.success == true) {
                            currentState.finishedRide = currentState.activeRide
                            setupNextRide()
                            setEffect(FinishRideRate(it, this@DriveViewModel))
                        } else setEffect(FinishRideUnknownError)
                    }

                    dataState.error?.let { setEffect(FinishRideWarningBanner(it)) }
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * getRideSummary runs on every emission of the rate flow, whatever it carries. This includes
     * loading and error emissions.
     */
    private fun rateCustomer(rating: Int, message: String) {
        currentState.finishedRide?.let {
            it.id?.let {
                rideRepository.rate(it, rating, message).onEach {
                    getRideSummary()
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * Clearing finishedRide after a successful summary means later rating calls find no ride and
     * do nothing.
     */
    private fun getRideSummary() {
        currentState.finishedRide?.id?.let { id ->
            rideRepository.getRideSummary(id).onEach { dataState ->
                dataState.data?.let {
                    currentState.finishedRide = null
                    setEffect(RideSummaryReady(it))
                }

                dataState.error?.let { setEffect(RideSummaryWarningBanner(it)) }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The reason is sent to the server as given. A true result promotes the incoming ride through
     * setupNextRide, and false shows a toast.
     */
    private fun cancelRide(reason: Int) {
        currentState.activeRide?.let {
            it.id?.let {
                rideRepository.cancel(it, reason).onEach { dataState ->
                    dataState.data?.let {
                        clearDriverState()

                        if (it) setupNextRide()
                        else setEffect(CancelRideDefaultToastEffect)
                    }

                    dataState.error?.let { setEffect(CancelRideErrorBannerEffect(it)) }
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * On success the update goes back through setEvent with LoadActiveRides, so the edited
     * destination is read again from the server before it reaches the state and the location
     * service.
     */
    private fun editDestination(geolocation: Geolocation) {
        currentState.activeRide?.let {
            it.id?.let {
                rideRepository.editDestination(it, geolocation).onEach { dataState ->
                    dataState.data?.let {
                        setEvent(DriveContract.Event.LoadActiveRides)
                    }

                    dataState.error?.let { setEffect(EditDestinationErrorBannerEffect(it)) }
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * A null ride maps to DEFAULT_MAP_LOCATION, which is how setupNextRide resets the destination.
     */
    private fun updateEndDestinationInService(ride: Ride?) {
        val latLng = if (ride != null) {
            LatLng(ride.destinationLat, ride.destinationLng)
        } else {
            DEFAULT_MAP_LOCATION
        }

        updateDestinationInService(context, latLng)
    }

    /**
     * Sends only effects, so the scheduled list is never stored in this view model's state.
     */
    private fun fetchScheduledRides() {
        getRidesRepository.getScheduledRides().onEach { dataState ->
            setEffect(FetchScheduledLoadingEffect(dataState))

            dataState.data?.let {
                setEffect(FetchScheduledRidesSuccess(it))
            }

            dataState.error?.let {
                setEffect(FetchScheduledRidesFailure(it))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Both success and error refresh the scheduled list, so the screen shows the server's current
     * view either way. A null ride or id is skipped.
     */
    private fun acceptScheduledRide(ride: Ride?) {
        ride?.id?.let {
            rideRepository.acceptScheduledRide(it).onEach { dataState ->
                setEffect(ScheduledRideLoadingEffect(dataState))

                dataState.data?.let {
                    setEffect(ScheduleAcceptedBannerEffect(this@DriveViewModel))

                    fetchScheduledRides()
                }

                dataState.error?.let {
                    setEffect(ScheduleAcceptErrorToastEffect(it))

                    fetchScheduledRides()
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Follows the same pattern as acceptScheduledRide: the list is reloaded after both success and
     * failure.
     */
    private fun rejectScheduledRide(ride: Ride?) {
        ride?.id?.let {
            rideRepository.rejectScheduledRide(it).onEach { dataState ->
                setEffect(RejectScheduledRideLoading(dataState))

                dataState.data?.let {
                    setEffect(RejectScheduledRideSuccessBanner(this@DriveViewModel))

                    fetchScheduledRides()
                }

                dataState.error?.let {
                    setEffect(RejectScheduledRideFailureToast(it))

                    fetchScheduledRides()
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * On success the UI is redirected to the main screen; the active rides are not reloaded here.
     */
    private fun activateScheduledRide(rideId: Int) {
        rideRepository.activateScheduledRide(rideId).onEach { dataState ->
            setEffect(ActivateScheduledLoadingEffect(dataState))

            dataState.data?.let {
                setEffect(RedirectToMainScreenEffect)
            }

            dataState.error?.let {
                setEffect(ActivateScheduledErrorToastEffect(it))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Uses the ride summary call for any ride id and does not touch finishedRide, so it stays
     * separate from the rating flow.
     */
    private fun fetchRide(rideId: Int) {
        rideRepository.getRideSummary(rideId).onEach { dataState ->
            setEffect(FetchRideLoadingEffect(dataState))

            dataState.data?.let {
                setEffect(ShowRideInfoEffect(it))
            }

            dataState.error?.let {
                setEffect(FetchRideErrorToastEffect(it))
            }
        }.launchIn(viewModelScope)
    }

    override fun onConnected() {
        setSocketConnected(isConnected = true)
    }

    override fun onDisconnected() {
        setSocketConnected(isConnected = false)
    }

    /**
     * Socket messages go to processReceivedMessage instead of handleNotification. That means they
     * do not pass through processNewMessage here.
     */
    override fun onNewMessage(eventData: EventData) {
        processReceivedMessage(context, viewModelScope, extraLongRinger, longRinger, shortRinger, rideRequestRepository, eventData)
    }

    /**
     * The flag is cleared first because connectWebSocket returns early while it is set. Each
     * failure then starts a new JWT fetch and connection attempt.
     */
    override fun onFailure() {
        setSocketConnected(isConnected = false)
        // Try to connect again if the connection failed
        connectWebSocket()
    }

    /**
     * Writes directly to a field of the current state rather than calling setState.
     */
    private fun setSocketConnected(isConnected: Boolean) {
        currentState.isWebSocketConnected = isConnected
    }

    companion object {
        private const val TAG = "DriveViewModel"
    }
}
