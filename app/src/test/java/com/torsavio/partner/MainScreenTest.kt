package com.torsavio.partner

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.torsavio.partner.ui.state.SessionContract
import io.intercom.android.sdk.Intercom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun backend() {
        TestBackend.fresh()
        grantEverything()
    }

    /** Logs in through the login form and opens the main screen as the app does. */
    private fun loggedIn(): MainActivity {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        waitFor { login.findViewById<View>(R.id.btnLogin) }
        login.findViewById<EditText>(R.id.emailEditText).setText(DRIVER_EMAIL)
        login.findViewById<EditText>(R.id.passwordEditText).setText(DRIVER_PASSWORD)
        login.findViewById<View>(R.id.btnLogin).performClick()
        val intent = waitFor { shadowOf(login).nextStartedActivity }
        controller.pause().stop().destroy()
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { main.findViewById<View>(R.id.fabProfile) }
        return main
    }

    private fun MainActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController

    @Test
    fun logoutFromTheProfileReturnsToLogin() {
        val main = loggedIn()
        main.findViewById<View>(R.id.fabProfile).performClick()
        waitFor { main.findViewById<View>(R.id.btnLogout) }.performClick()

        val next = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertEquals(SessionContract.UserStatus.LoggedOut, main.sessionViewModel.uiState.value.status)
        assertNull(Intercom.client().registration)
    }

    @Test
    fun theServersDriverLogoutEventReturnsToLogin() {
        val main = loggedIn()
        // the socket connects once every permission is granted
        Thread.sleep(1500)
        waitFor { main.findViewById<View>(R.id.fabProfile) }
        TestBackend.stub.logoutDriver(DRIVER_EMAIL)

        val next = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertEquals(SessionContract.UserStatus.LoggedOut, main.sessionViewModel.uiState.value.status)
    }
}
