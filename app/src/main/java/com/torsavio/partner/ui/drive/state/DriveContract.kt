/*
 * Defines the inputs, screen state and one-off outputs of the drive screen's event-driven flow.
 * Event values describe what the user, notifications or the socket ask for. State is the snapshot
 * the screen renders, and Effect values are single actions such as banners, toasts, dialogs and
 * navigation. DriverState tracks the ride lifecycle, and State's predicates turn it into the
 * button and visibility decisions.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.base.UiEffect
import com.torsavio.partner.base.UiEvent
import com.torsavio.partner.base.UiState
import com.torsavio.partner.repository.data.source.network.requiest.Geolocation
import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.repository.model.ApplicationError
import com.torsavio.partner.socket.WebSocket

class DriveContract {

    /**
     * Events that carry a Ride or an id identify their target directly, while object events act on
     * whichever ride the current State holds.
     */
    sealed class Event : UiEvent {
        data class HandleNotificationInForeground(val data: String) : Event()
        data class HandleNotificationFromBackground(val data: String) : Event()
        object FetchScheduledRides : Event()
        object ConnectWebSocket : Event()
        object DisconnectWebSocket : Event()
        object StopLocationUpdateService : Event()
        object StartLocationUpdateService : Event()
        data class FetchRide(val rideId: Int) : Event()
        data class AcceptRide(val ride: Ride) : Event()
        data class ConfirmAssignedRide(val ride: Ride) : Event()
        data class DeclineRideRequest(val ride: Ride) : Event()
        data class RideRequestExpired(val ride: Ride) : Event()
        data class RideRequestIsShown(val ride: Ride, val showTime: Long) : Event()
        data class UpdateAvailability(val availability: Boolean) : Event()
        data class CancelRide(val reason: Int) : Event()
        object DriverArrived : Event()
        object StartRide : Event()
        data class RateCustomer(val rating: Int, val message: String) : Event()
        object FinishRide : Event()
        data class EditDestination(val geolocation: Geolocation) : Event()
        object LoadActiveRides : Event()
        data class ActivateScheduledRide(val rideId: Int) : Event()
        data class AcceptScheduledRide(val ride: Ride) : Event()
        data class RejectScheduledRide(val ride: Ride) : Event()
    }

    /**
     * Loading is the default in State, so a freshly built State reports no ride in progress until
     * a real state is set.
     */
    sealed class DriverState {
        object Idle : DriverState()
        object Loading : DriverState()
        object Accepted : DriverState()
        object Arrived : DriverState()
        object InRide : DriverState()
    }

    /**
     * Fields declared var can be reassigned on an existing instance, while driverState and
     * isOnline change only by building a new State, for example through copy.
     */
    data class State(
        val webSocket: WebSocket,
        var isWebSocketConnected: Boolean = false,
        val driverState: DriverState = DriverState.Loading,
        val isOnline: Boolean = false,
        var activeRide: Ride? = null,
        var incomingRide: Ride? = null,
        var finishedRide: Ride? = null,
        var routePolygon: ArrayList<String> = arrayListOf()
    ) : UiState {
        fun isAccepted(): Boolean {
            return driverState == DriverState.Accepted
        }

        fun isArrived(): Boolean {
            return driverState == DriverState.Arrived
        }

        fun isInRide(): Boolean {
            return driverState == DriverState.InRide
        }

        /**
         * The QR is shown whenever no ride is in progress, which covers Idle and Loading.
         */
        fun shouldShowQR(): Boolean {
            return !isRideInProgress()
        }

        fun isRideInProgress(): Boolean {
            return driverState == DriverState.Accepted
                    || driverState == DriverState.Arrived
                    || driverState == DriverState.InRide
        }

        /**
         * Navigation is offered on the way to pickup and during the trip but not while Arrived,
         * when the driver is already waiting at pickup.
         */
        fun canNavigateRide(): Boolean {
            return driverState == DriverState.Accepted
                    || driverState == DriverState.InRide
        }

        /**
         * Cancelling is allowed only before the trip starts, so it becomes unavailable once the
         * state reaches InRide.
         */
        fun canCancel(): Boolean {
            return driverState == DriverState.Accepted
                    || driverState == DriverState.Arrived
        }

        fun canSeeDestination(): Boolean {
            return isInRide()
        }

        /**
         * A null activeRide counts as not cash, so this returns false when no ride is active.
         */
        fun isActiveRideForCash(): Boolean {
            return activeRide?.isForCash() ?: false
        }

        fun isFinishingRideForCash(): Boolean {
            return finishedRide?.isForCash() ?: false
        }

        /**
         * An active ride keeps the driver counted as online even when isOnline is false, so
         * offline means both no availability and no ride.
         */
        fun isDriverOffline(): Boolean {
            return !isOnline && activeRide == null
        }

        /**
         * Only the presence of incomingRide is checked, so any queued ride counts, whatever its
         * own status.
         */
        fun isNextRideAccepted(): Boolean {
            return incomingRide != null
        }
    }

    sealed class Effect : UiEffect {

        /**
         * A null price is allowed, so the rating screen must handle a ride without a known amount.
         */
        data class Rate(val price: Double?, val isCashRide: Boolean) : Effect()
        data class ShowRideSummary(val ride: Ride) : Effect()
        data class ShowRideInfo(val ride: Ride) : Effect()
        data class ShowProgressBar(val loading: Boolean) : Effect()
        object ShowRoute : Effect()
        data class NewRideRequest(val ride: Ride) : Effect()
        data class ShowToast(val error: ApplicationError) : Effect()
        data class ShowBanner(val message: String) : Effect()
        data class ShowYellowWarningBanner(val title: String, val text: String) : Effect()
        data class ShowRedWarningBanner(val title: String, val text: String) : Effect()
        data class ShowScheduledRides(val rides: List<Ride>) : Effect()
        object RedirectToMainScreen : Effect()
        data class NewRideAssigned(val ride: Ride) : Effect()
        data class ClearDBStateOnServer(val userId: Long) : Effect()
    }
}
