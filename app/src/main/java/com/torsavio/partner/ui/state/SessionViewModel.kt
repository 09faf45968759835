/*
 * Keeps app-wide session state in a singleton view model: events sent to handleEvent change the
 * user, login status or forced counter, or emit one-off effects. InitSession starts two separate
 * loads. One reads the stored session and ends in logged-in state or a LoggedOut event. The other
 * fetches a Firebase Messaging token into the shared DeviceDetails.
 */
package com.torsavio.partner.ui.state

import androidx.lifecycle.viewModelScope
import com.torsavio.partner.base.BaseViewModel
import com.torsavio.partner.repository.PreviousSession
import com.torsavio.partner.repository.data.source.local.db.user.toUser
import com.torsavio.partner.repository.model.DeviceDetails
import com.torsavio.partner.ui.state.SessionContract.Event
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class SessionViewModel @Inject constructor(
    private val previousSession: PreviousSession,
    private val deviceDetails: DeviceDetails
) :
    BaseViewModel<SessionContract.Event, SessionContract.State, SessionContract.Effect>() {
    override fun createInitialState(): SessionContract.State {
        // The state stays Loading with no user until InitSession resolves the stored session.
        return SessionContract.State(user = null, status = SessionContract.UserStatus.Loading)
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.InitSession -> {
                getPreviousSession()
                getDeviceToken()
            }
            is Event.UpdateUser -> {
                setState { copy(user = event.user) }
            }
            is Event.ForceUpdateUser -> {
                // Each forced update raises forced by one, for example from 0 to 1, so the new
                // state differs even when the user is equal.
                setState { copy(user = event.user, forced = currentState.forced + 1) }
            }
            is Event.ForceUpdateUserState -> {
                setState { copy(forced = currentState.forced + 1) }
            }
            is Event.LoggedOut -> {
                setState { copy(user = null, status = SessionContract.UserStatus.LoggedOut) }
            }
            is Event.LoggedIn -> {
                setEffect { SessionContract.Effect.IntercomLogin(event.user) }
                // A fresh State is built instead of a copy, so any field not passed here takes its
                // constructor default.
                setState {
                    SessionContract.State(
                        user = event.user,
                        qrBitmap = event.user.qrBitmap,
                        status = SessionContract.UserStatus.LoggedIn
                    )
                }
            }

            is Event.Logout -> {
                setEffect { SessionContract.Effect.Logout }
            }
        }
    }

    private fun getPreviousSession() {
        // Emissions while loading are skipped, and collection stops when viewModelScope is
        // cancelled.
        previousSession.proceed().onEach { state ->
            if (!state.loading) {
                val user = state.data?.toUser()
                if (user != null) {
                    setState { SessionContract.State(user = user, qrBitmap = user.qrBitmap, status = SessionContract.UserStatus.LoggedIn) }
                } else {
                    // Sending an event makes a missing session take the same path as an explicit
                    // LoggedOut.
                    setEvent(Event.LoggedOut)
                }
            }
            // Errors are checked apart from loading, so a toast can appear alongside the state
            // change above.
            if (state.error != null) {
                setEffect { SessionContract.Effect.ShowToast(state.error) }
            }
        }.launchIn(viewModelScope)
    }

    private fun getDeviceToken() {
        // On failure the earlier deviceToken is kept.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) deviceDetails.deviceToken = it.result
        }
    }
}
