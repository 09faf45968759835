/*
 * Defines what the address-search screen exchanges: the events it accepts, an immutable state
 * holding results and a pending edit address, and one-shot effects for progress and errors.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.base.UiEffect
import com.torsavio.partner.base.UiEvent
import com.torsavio.partner.base.UiState
import com.torsavio.partner.repository.data.source.network.requiest.Geolocation
import com.torsavio.partner.repository.model.ApplicationError

class GeolocationContract {

    sealed class Event : UiEvent {
        data class SearchForAddress(val query: String, val currentLat: Double, val currentLng: Double) : Event()
        data class OnAddressClick(val geolocation: Geolocation) : Event()
        object ClearTmpData : Event()
    }

    data class State(
        val searchResults: List<Geolocation> = ArrayList(),
        val tmpEditAddress: Geolocation? = null
    ) : UiState {
        /**
         * This is computed on each read rather than stored, so it always matches tmpEditAddress
         * after any copy.
         */
        val isEditPossible: Boolean
            get() = tmpEditAddress != null
    }

    sealed class Effect : UiEffect {
        data class ShowProgressBar(val loading: Boolean): Effect()
        data class ShowToast(val error: ApplicationError): Effect()
    }
}
