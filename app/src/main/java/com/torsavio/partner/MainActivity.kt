/*
 * Hosts the post-login navigation inside ActivityMainBinding's root and watches the session view
 * model while the activity is started. A session Logout effect is passed on as a Logout event to
 * the user view model. A session state whose status is LoggedOut makes the activity disconnect the
 * drive web socket, stop the location update service, call intercomLogout and go to the login
 * screen, in that order.
 */
package com.torsavio.partner

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torsavio.partner.databinding.ActivityMainBinding
import com.torsavio.partner.ui.base.BasePermissionActivity
import com.torsavio.partner.ui.drive.state.DriveContract
import com.torsavio.partner.ui.drive.state.DriveViewModel
import com.torsavio.partner.ui.state.SessionContract
import com.torsavio.partner.ui.state.SessionViewModel
import com.torsavio.partner.ui.state.UserContract
import com.torsavio.partner.ui.state.UserViewModel
import com.torsavio.partner.util.intercomLogout
import com.torsavio.partner.util.proceedToLoginActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/* Hosts every screen after login (main_navigation) and takes the session back to the login
 screen when the driver logs out.
 */
@AndroidEntryPoint(BasePermissionActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * Supplied by Hilt field injection rather than by viewModels() like the two view models below.
     */
    @Inject
    lateinit var sessionViewModel: SessionViewModel

    private val userViewModel: UserViewModel by viewModels()
    private val driveViewModel: DriveViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observe()
    }

    private fun observe() {
        lifecycleScope.launch {
            // Both collectors are cancelled when the activity falls below STARTED and launched
            // again on the next start, so logout handling only runs while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends until its flow ends, so the two are launched as separate
                // children; in one coroutine the second collector would never start.
                launch {
                    sessionViewModel.effect.collect { effect ->
                        if (effect is SessionContract.Effect.Logout) {
                            userViewModel.setEvent(UserContract.Event.Logout)
                        }
                    }
                }
                launch {
                    sessionViewModel.uiState.collect { state ->
                        if (state.status == SessionContract.UserStatus.LoggedOut) {
                            driveViewModel.setEvent(DriveContract.Event.DisconnectWebSocket)
                            driveViewModel.setEvent(DriveContract.Event.StopLocationUpdateService)
                            intercomLogout()
                            proceedToLoginActivity()
                        }
                    }
                }
            }
        }
    }
}
