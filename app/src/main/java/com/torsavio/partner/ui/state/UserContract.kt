/*
 * Declares the contract between a user screen and its view model: events carry requests such as
 * login or availability changes in, State wraps the current ViewState, and effects carry one-off
 * outputs like toasts, credential prefill and progress visibility.
 */
package com.torsavio.partner.ui.state

import com.torsavio.partner.base.UiEffect
import com.torsavio.partner.base.UiEvent
import com.torsavio.partner.base.UiState
import com.torsavio.partner.repository.data.source.network.requiest.MessageResponse
import com.torsavio.partner.repository.model.ApplicationError

class UserContract {

    //events for viewModel
    sealed class Event : UiEvent {
        object Logout: Event()
        object GetUserDetailsEvent: Event()
        object GetPreviousCredentialsEvent : Event()
        object FetchUser : Event()
        data class ClearDBState(val userId: Long) : Event()
        data class LoginAttemptEvent(val email: String, val password: String, val savePassword: Boolean) : Event()
        data class SetAvailability(val availability: Boolean) : Event()
        data class SetGoHome(val status: Boolean) : Event()
        /**
         * Address and coordinates are all nullable, so an update can carry any of them as absent.
         */
        data class UpdateHomeAddress(val address: String?, val lat: Double?, val lng: Double?) : Event()
    }

    /**
     * The state is a var, so it can be reassigned in place.
     */
    data class State(
        var state: ViewState
    ) : UiState

    /**
     * Idle is the only view state declared here.
     */
    sealed class ViewState {
        object Idle: ViewState()
    }

    sealed class Effect : UiEffect {
        data class ShowToast(val error: ApplicationError) : Effect()
        data class FillInLastUsedCredentials(
            val email: String,
            val password: String
        ) : Effect()
        data class ShowSuccessToast(
            val messageResponse: MessageResponse
        ) : Effect()
        /**
         * One effect covers both showing and hiding progress, chosen by loading.
         */
        data class ShowProgressBar(
            val loading: Boolean
        ) : Effect()
    }
}
