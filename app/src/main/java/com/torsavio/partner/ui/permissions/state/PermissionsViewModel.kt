/*
 * Turns permission-screen events into state and one-off effects: a request stores the given list
 * and then asks for the dialog effect, while a grant only emits the matching granted effect.
 */
package com.torsavio.partner.ui.permissions.state

import dagger.hilt.android.lifecycle.HiltViewModel
import com.torsavio.partner.base.BaseViewModel
import com.torsavio.partner.ui.permissions.state.PermissionsContract.Effect
import com.torsavio.partner.ui.permissions.state.PermissionsContract.Event
import com.torsavio.partner.ui.permissions.state.PermissionsContract.State
import javax.inject.Inject

@HiltViewModel
class PermissionsViewModel @Inject constructor(
) : BaseViewModel<Event, State, Effect>() {

    override fun createInitialState(): State {
        return State(
        )
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.RequestPermissions -> {
                // Replaces the whole state with the new list rather than merging with any earlier
                // one.
                setState { State(event.permissions) }
                setEffect { Effect.ShowPermissionDialog }
            }
            Event.PermissionsGranted -> {
                // State is left unchanged here; only the effect is sent.
                setEffect { Effect.PermissionsGranted }
            }
        }
    }
}
