/*
 * Launch screen that keeps the splash up until the session status leaves Loading, then starts the
 * session by sending InitSession. While the screen is started, it collects UI state and forwards a
 * logged-in user to the main screen. It also collects effects, logging the user into Intercom on
 * request.
 */
package com.torsavio.partner

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.util.Log
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torsavio.partner.databinding.ActivityLoginBinding
import com.torsavio.partner.ui.state.SessionContract
import com.torsavio.partner.ui.state.SessionViewModel
import com.torsavio.partner.util.intercomLogin
import com.torsavio.partner.util.proceedToMainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding

    @Inject
    lateinit var sessionViewModel: SessionViewModel

    private var userStatus: SessionContract.UserStatus = SessionContract.UserStatus.Loading

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate, as the AndroidX splash screen
        // library requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // Collectors are registered before the session event is sent, but they only start
        // collecting once the activity reaches STARTED.
        observe()
        load()

        // The splash stays up while the last seen status is Loading; the collector in observe()
        // updates userStatus.
        splashScreen.setKeepOnScreenCondition {
            userStatus is SessionContract.UserStatus.Loading
        }

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun observe() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and begins anew each
            // time it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Two child coroutines let state and effects be collected side by side, since each
                // collect suspends indefinitely and would block the other.
                launch {
                    sessionViewModel.uiState.collect { state: SessionContract.State ->
                        if (state.status == SessionContract.UserStatus.LoggedIn) {
                            // User is logged in, redirect to the main screen
                            Log.i(TAG, "User is logged in.")
                            this@LoginActivity.proceedToMainActivity()
                        }
                        // Any status other than Loading, LoggedIn included, lets the splash
                        // condition release the splash.
                        userStatus = state.status
                    }
                }
                launch {
                    // Only IntercomLogin is acted on; every other effect is ignored.
                    sessionViewModel.effect.collect { effect: SessionContract.Effect ->
                        when (effect) {
                            is SessionContract.Effect.IntercomLogin -> {
                                // The Intercom login is given the application context rather than
                                // the activity.
                                intercomLogin(application, effect.user)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun load() {
        // Starts session initialisation; the outcome arrives through the uiState collector set up
        // in observe.
        sessionViewModel.setEvent(SessionContract.Event.InitSession)
    }

    companion object {
        const val TAG: String = "LoginActivity"
    }
}
