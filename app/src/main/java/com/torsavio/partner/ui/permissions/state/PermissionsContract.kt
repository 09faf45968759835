package com.torsavio.partner.ui.permissions.state

import com.torsavio.partner.base.UiEffect
import com.torsavio.partner.base.UiEvent
import com.torsavio.partner.base.UiState
import com.torsavio.partner.repository.model.ApplicationError
import com.torsavio.partner.ui.permissions.model.Permission

class PermissionsContract {
    // Define data structure representing the UI state
    data class State(var permissions: List<Permission> = ArrayList()) :
        UiState

    // Define data structure that will guide what the UI must do as it's one-off events
    sealed class Effect : UiEffect {
        /**
         * Carries no data; the permissions to ask for are the ones held in State.
         */
        object ShowPermissionDialog : Effect()
        data class ShowToast(val error: ApplicationError) : Effect()
        data class ShowProgressBar(val loading: Boolean) : Effect()
        /**
         * Same name as Event.PermissionsGranted; the view model relays that event as this effect.
         */
        object PermissionsGranted : Effect()
    }

    // Define actions that can take place on this screen
    sealed class Event : UiEvent {
        /**
         * This list replaces the state's permissions rather than adding to them.
         */
        data class RequestPermissions(val permissions: List<Permission>) : Event()
        object PermissionsGranted : Event()
    }
}
