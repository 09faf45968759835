package com.torsavio.partner

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.torsavio.partner.ui.drive.DriveFragment
import com.torsavio.partner.ui.drive.state.DriveViewModel
import com.torsavio.partner.ui.state.SessionContract
import io.intercom.android.sdk.Intercom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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
        val main = mainScreen(intent).get()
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

    private fun MainActivity.driveFragment() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.fragments.firstNotNullOf { it as? DriveFragment }

    private fun MainActivity.driveState() = ViewModelProvider(this)[DriveViewModel::class.java].uiState.value

    private fun MainActivity.shown(id: Int) = findViewById<View>(id)?.takeIf { it.isShown }

    /** Flips a switch of the driver status sheet (opened if needed) as the driver's finger does. */
    private fun MainActivity.flipStatusSwitch(id: Int) {
        val host = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        if (host.childFragmentManager.findFragmentByTag("driver_status_tag") == null)
            findViewById<View>(R.id.btnDriverStatus).performClick()
        val switch = waitFor { host.childFragmentManager.findFragmentByTag("driver_status_tag")?.view?.findViewById<CompoundButton>(id) }
        switch.isPressed = true
        switch.performClick()
    }

    /** Answers "yes" on the go-home confirmation of the driver status sheet. */
    private fun MainActivity.confirmGoHome() {
        val host = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        waitFor {
            host.childFragmentManager.findFragmentByTag("driver_status_tag")?.childFragmentManager
                ?.findFragmentByTag("go_home_confirmation_dialog_tag")?.view?.findViewById<View>(R.id.btnSecondary)
        }.performClick()
    }

    @Test
    fun activeRidesLoadOnResume() {
        val ride = TestBackend.stub.assignRide(DRIVER_EMAIL, "knez mihailova", "slavija", true)
        val main = loggedIn()
        waitFor { main.driveState().activeRide?.takeIf { it.id == ride } }
    }

    @Test
    fun aLostNetworkShowsPoorNetworkThenTheOverlayAndARegainedOneReloads() {
        val main = loggedIn()
        val cm = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = ShadowNetwork.newInstance(7)
        val callbacks = shadowOf(cm).networkCallbacks
        callbacks.forEach { it.onLost(network) }
        waitFor { main.shown(R.id.ivPoorNetwork) }
        assertNull(main.driveFragment().binding.noInternetConnection.root.takeIf { it.isShown })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        val overlay = main.driveFragment().binding.noInternetConnection
        assertTrue(overlay.root.isShown)
        overlay.btnAction.performClick()
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(main).nextStartedActivity.action)

        val ride = TestBackend.stub.assignRide(DRIVER_EMAIL, "knez mihailova", "slavija", true)
        callbacks.forEach { it.onAvailable(network) }
        waitFor { main.driveState().activeRide?.takeIf { it.id == ride } }
        assertFalse(overlay.root.isShown)
        assertNull(main.shown(R.id.ivPoorNetwork))
    }

    @Test
    fun theRedBannerShowsAnErrorAndClosesOnItsButton() {
        val main = loggedIn()
        // going home without a home address is refused by the server
        main.flipStatusSwitch(R.id.sGoHome)
        main.confirmGoHome()
        val banner = main.driveFragment().binding.bannerWarningRed
        waitFor { banner.root.takeIf { it.isShown } }
        banner.btnClose.performClick()
        assertFalse(banner.root.isShown)
    }
}
