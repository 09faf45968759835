/*
 * Defines the messages for a driving map screen: events carry requests such as locating the
 * driver, toggling traffic or drawing a route, one effect reports that map loading has finished,
 * and State holds everything else. The map, markers, route and toggles all live in that single
 * State value.
 */
package com.torsavio.partner.ui.drive.map.state

import android.location.Location
import com.torsavio.partner.base.UiEffect
import com.torsavio.partner.base.UiEvent
import com.torsavio.partner.base.UiState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline

class MapContract {
    sealed class Effect : UiEffect {
        object MapLoadingFinished : Effect()
    }
    sealed class Event : UiEvent {
        object LocateDriver : Event()
        object SwitchTraffic : Event()
        object LocateDestination : Event()
        /**
         * The destination arrives as raw coordinates, while State keeps its destination as a
         * Location.
         */
        data class UpdateDestinationAndDrawRoute(
            val lat: Double,
            val lng: Double,
        ) : Event()
        data class UpdatePadding(
            val left: Int,
            val top: Int,
            val right: Int,
            val bottom: Int,
        ) : Event()
        object ZoomOut : Event()
        object TrackLocation : Event()
        data class MapReady(val map: GoogleMap) : Event()
        object ClearMapData : Event()
    }
    /**
     * Most fields are var, so the state can change in place; copy() is shallow and shares the same
     * map, marker and polyline objects.
     */
    data class State(
        val locationProvider: FusedLocationProviderClient? = null,

        var currentLocation: Location? = null,
        var destination: Location? = null,
        var route: List<LatLng> = ArrayList(),
        var polyline: Polyline? = null,
        var distance: Int? = null,

        var carMarker: Marker? = null,
        var pinMarker: Marker? = null,
        var map: GoogleMap? = null,

        var isMapLoading: Boolean = true,
        var isDriverMoving: Boolean = false,
        var isTrafficOn: Boolean = false,
    ) : UiState
}
