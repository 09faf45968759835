/*
 * Groups the types for a session screen: State holds the user, an optional QR bitmap, a login
 * status and an Int named forced, while Event and Effect are sealed, so a when over either can
 * cover every case.
 */
package com.torsavio.partner.ui.state

import android.graphics.Bitmap
import com.torsavio.partner.base.UiEffect
import com.torsavio.partner.base.UiEvent
import com.torsavio.partner.base.UiState
import com.torsavio.partner.repository.model.ApplicationError
import com.torsavio.partner.repository.model.User

class SessionContract {

	/**
	 * Every field is var; status has no default and must be passed, and user starts as a new User
	 * rather than null.
	 */
	data class State(
		var user: User? = User(),
		var qrBitmap: Bitmap? = null,
		var status: UserStatus,
		var forced: Int = 0
	) : UiState

	sealed class UserStatus {
		object Loading : UserStatus()
		object LoggedIn : UserStatus()
		object LoggedOut : UserStatus()
	}

	sealed class Event : UiEvent {
		object InitSession : Event()
		data class LoggedIn(val user: User) : Event()
		object LoggedOut : Event()
		object Logout : Event()
		data class UpdateUser(val user: User) : Event()
		object ForceUpdateUserState : Event()
		data class ForceUpdateUser(val user: User) : Event()
	}

	sealed class Effect : UiEffect {
		data class ShowProgressBar(val loading: Boolean) : Effect()
		data class ShowToast(val error: ApplicationError) : Effect()
		data class IntercomLogin(val user: User) : Effect()
		object Logout : Effect()
	}
}
