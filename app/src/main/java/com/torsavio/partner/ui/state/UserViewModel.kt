/*
 * Turns user-screen events into repository calls and reports the results either as one-off effects
 * (toasts, progress bar, credential fill-in) or as events sent to the shared SessionViewModel.
 * Each action collects a repository flow with onEach and launchIn(viewModelScope), so collection
 * ends when this view model is cleared. Each emission is read for its loading, data and error
 * fields separately, and more than one of them can act on the same emission. Actions that need the
 * current user read it from sessionViewModel.currentState and do nothing when the session has no
 * user.
 */
package com.torsavio.partner.ui.state

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.torsavio.partner.CarGoPartnerApplication
import com.torsavio.partner.base.BaseViewModel
import com.torsavio.partner.repository.AvailabilityRepository
import com.torsavio.partner.repository.LoginRepository
import com.torsavio.partner.repository.LogoutRepository
import com.torsavio.partner.repository.UserRepository
import com.torsavio.partner.repository.data.source.network.requiest.HomeAddress
import com.torsavio.partner.repository.data.source.network.requiest.LoginRequest
import com.torsavio.partner.repository.model.ApplicationError
import com.torsavio.partner.repository.model.DeviceDetails
import com.torsavio.partner.util.isValidEmail
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class UserViewModel @Inject constructor(
    private val sessionViewModel: SessionViewModel,
    private val loginRepository: LoginRepository,
    private val deviceDetails: DeviceDetails,
    private val availabilityRepository: AvailabilityRepository,
    private val logoutRepository: LogoutRepository,
    private val userRepository: UserRepository,
    private val application: CarGoPartnerApplication
) : BaseViewModel<UserContract.Event, UserContract.State, UserContract.Effect>() {

    companion object {
        private const val TAG = "UserViewModel"
    }

    /**
     * The screen state starts as Idle; the actions below report through effects and session events
     * and never change it.
     */
    override fun createInitialState(): UserContract.State {
        return UserContract.State(
            state = UserContract.ViewState.Idle
        )
    }

    /**
     * Routes each event to one private action. Each action starts its own collection, so repeating
     * an event while a request is still running starts a second, parallel request.
     */
    override fun handleEvent(event: UserContract.Event) {
        when (event) {
            is UserContract.Event.GetPreviousCredentialsEvent -> getPreviousEmail()
            is UserContract.Event.GetUserDetailsEvent -> {}
            is UserContract.Event.LoginAttemptEvent -> attemptLogin(
                event.email,
                event.password,
                event.savePassword
            )

            is UserContract.Event.Logout -> logout()
            is UserContract.Event.SetAvailability -> changeAvailability(event.availability)
            is UserContract.Event.SetGoHome -> setGoHome(event.status)
            is UserContract.Event.ClearDBState -> clearDBStateIfNeeded(event.userId)
            is UserContract.Event.FetchUser -> fetchUserDetails()
            is UserContract.Event.UpdateHomeAddress -> updateHomeAddress(event.address, event.lat, event.lng)
        }
    }

    /**
     * Both checks use trimmed values, and the blank check runs first, so a login of only spaces
     * gets the all-fields error rather than the email-format error. The request itself sends login
     * and password untrimmed.
     */
    private fun attemptLogin(login: String, password: String, savePassword: Boolean) {
        if (login.trim().isEmpty() || password.trim().isEmpty()) {
            setEffect {
                UserContract.Effect.ShowToast(
                    ApplicationError("APP_ERROR_ALL_FIELDS_ARE_REQUIRED")
                )
            }
            return
        }
        if (!login.trim().isValidEmail()) {
            setEffect {
                UserContract.Effect.ShowToast(
                    ApplicationError("APP_ERROR_BAD_EMAIL_FORMAT")
                )
            }
            return
        }

        // The savePassword flag goes to the repository with the request, and its effect is decided
        // there.
        loginRepository.proceed(
            LoginRequest(
                email = login,
                password = password,
                deviceDetails = deviceDetails
            ),
            savePassword
        ).onEach {
            // Sent on every emission, so an emission with loading false hides the progress bar
            // again.
            setEffect { UserContract.Effect.ShowProgressBar(it.loading) }
            it.data?.let { user -> sessionViewModel.setEvent(SessionContract.Event.LoggedIn(user.value)) }
            it.error?.let {
                setEffect { UserContract.Effect.ShowToast(it) }
            }
        }.launchIn(viewModelScope)
    }

    private fun getPreviousEmail() {
        viewModelScope.launch {
            // first() reads only the value currently stored in each flow. The password is read
            // after the email, and both go out in a single fill-in effect.
            loginRepository.getLastUsedEmail().first().let { email ->
                loginRepository.getLastUsedPassword().first().let { password ->
                    setEffect { UserContract.Effect.FillInLastUsedCredentials(email, password) }
                }
            }
        }
    }

    private fun logout() {
        // The driver is set to availability 0 before logging out. The logout request starts only
        // from a data emission of that call, so if it fails the user sees the error toast and
        // stays logged in.
        availabilityRepository.changeAvailability(0).onEach {
            setEffect { UserContract.Effect.ShowProgressBar(it.loading) }
            it.data?.let {
                logoutRepository.proceed().onEach {
                    setEffect { UserContract.Effect.ShowProgressBar(it.loading) }
                    it.data?.let {
                        // Only a true result ends the session. A false result with no error shows
                        // nothing. The notification processor is cleared after the LoggedOut event
                        // has been sent.
                        if (it) {
                            sessionViewModel.setEvent(SessionContract.Event.LoggedOut)
                            // Clear notification processor data on logout
                            application.clearNotificationProcessor()
                        }
                    }
                    it.error?.let {
                        setEffect { UserContract.Effect.ShowToast(it) }
                    }
                }.launchIn(viewModelScope)
            }
            it.error?.let {
                setEffect { UserContract.Effect.ShowToast(it) }
            }
        }.launchIn(viewModelScope)
    }

    private fun changeAvailability(availability: Boolean) {
        // The Boolean is sent as 1 or 0. On success the user is fetched again rather than read
        // from the returned data. On error the session is first asked to refresh its user state,
        // and then the toast is shown.
        availabilityRepository.changeAvailability(if (availability) 1 else 0).onEach {
            it.data?.let {
                fetchUserDetails()
            }
            it.error?.let {
                sessionViewModel.setEvent(SessionContract.Event.ForceUpdateUserState)
                setEffect { UserContract.Effect.ShowToast(it) }
            }
        }.launchIn(viewModelScope)
    }

    private fun setGoHome(status: Boolean) {
        // Unlike changeAvailability, this passes the returned data straight to the session as the
        // updated user.
        availabilityRepository.setGoHome(if (status) 1 else 0).onEach {
            it.data?.let {
                sessionViewModel.setEvent(SessionContract.Event.ForceUpdateUser(it))
            }
            it.error?.let {
                sessionViewModel.setEvent(SessionContract.Event.ForceUpdateUserState)
                setEffect { UserContract.Effect.ShowToast(it) }
            }
        }.launchIn(viewModelScope)
    }

    private fun clearDBStateIfNeeded(userId: Long) {
        // The user id comes from the event rather than the session. A clear is launched for every
        // data emission whose isInDrive is above 0, so several such emissions launch several
        // clears.
        userRepository.fetchUser(userId).onEach {
            it.data?.let { user ->
                // A user still marked as in a drive gets the stored state cleared
                if (user.isInDrive > 0) {
                    Log.d(TAG, "Fixing inconsistent driver state in database")
                    userRepository.clearDBState().onEach {
                        // Result is not used
                    }.launchIn(viewModelScope)
                }
            }
        }.launchIn(viewModelScope)
    }
    
    /**
     * Fetches current user details and updates session state
     */
    private fun fetchUserDetails() {
        // If the session holds no user, nothing is fetched and no effect is sent.
        sessionViewModel.currentState.user?.let { currentUser ->
            userRepository.fetchUser(currentUser.id).onEach { dataState ->
                // Update the session with fetched user data
                dataState.data?.let { user ->
                    sessionViewModel.setEvent(SessionContract.Event.ForceUpdateUser(user))
                }
            }.launchIn(viewModelScope)
        }
    }
    
    /**
     * Updates the home address for the current user
     */
    private fun updateHomeAddress(address: String?, lat: Double?, lng: Double?) {
        // Null address, lat or lng values go into the request as given. On success the user is
        // fetched again, and then the returned data is shown in a success toast.
        sessionViewModel.currentState.user?.let { currentUser ->
            val request = HomeAddress(
                addressName = address,
                lat = lat,
                lng = lng
            )
            
            userRepository.updateHomeAddress(currentUser.id, request).onEach { dataState ->
                // Handle success or error
                dataState.data?.let {
                    // Refresh user data to reflect the new home address
                    fetchUserDetails()
                    setEffect { UserContract.Effect.ShowSuccessToast(it) }
                }
                dataState.error?.let {
                    setEffect { UserContract.Effect.ShowToast(it) }
                }
            }.launchIn(viewModelScope)
        }
    }
}
