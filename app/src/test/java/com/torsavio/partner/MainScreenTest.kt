/*
 * Tests the main screen reached after a real login, with every permission granted before each test
 * and Robolectric's media player given the tones' length. loggedIn keeps the ActivityController in
 * screen, so a test can later pause and resume the same MainActivity. Tests drive the UI through
 * clicks, status switches and the go-home confirmation, and steer the server through
 * TestBackend.stub. Robolectric shadows fake connectivity callbacks, started activities and
 * services, and location listeners. Assertions read views, the session state, and the
 * DriveViewModel and MapViewModel states obtained with ViewModelProvider on the activity.
 */
package com.torsavio.partner

import android.Manifest
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.torsavio.partner.service.location.LocationUpdateService
import com.torsavio.partner.ui.drive.map.state.MapViewModel
import com.torsavio.partner.ui.drive.state.DriveViewModel
import com.torsavio.partner.ui.state.SessionContract
import com.torsavio.partner.ui.state.UserContract
import com.torsavio.partner.ui.state.UserViewModel
import io.intercom.android.sdk.Intercom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

/**
 * The fixed qualifiers give every test a 360 by 640 dp screen at xhdpi, so visibility checks on
 * sheets and cards do not depend on Robolectric's default size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenTest {

    @Before
    fun backend() {
        TestBackend.fresh()
        grantEverything()
        // assigned rides ring, and Robolectric's media player needs to be told the tones' length
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(8000, 0) }
    }

    /**
     * Set by loggedIn; reading it before any loggedIn call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screen: ActivityController<MainActivity>

    /** Logs in through the login form and opens the main screen as the app does, waiting for the view [ready]. */
    private fun loggedIn(ready: Int = R.id.fabProfile): MainActivity {
        screen = mainScreenAfterLogin()
        val main = screen.get()
        // The default waits for the profile button. The permission test passes the tab pager
        // instead, because that is what the screen shows first when a permission is missing.
        waitFor { main.findViewById<View>(ready) }
        return main
    }

    private fun MainActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController

    @Test
    fun logoutFromTheProfileReturnsToLogin() {
        val main = loggedIn()
        main.findViewById<View>(R.id.fabProfile).performClick()
        // waitFor returns the view it found, so the logout button is clicked as soon as the
        // profile has inflated it.
        waitFor { main.findViewById<View>(R.id.btnLogout) }.performClick()

        val next = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertEquals(SessionContract.UserStatus.LoggedOut, main.sessionViewModel.uiState.value.status)
        // Logging out must also clear the Intercom registration made at login.
        assertNull(Intercom.client().registration)
    }

    @Test
    fun theServersDriverLogoutEventReturnsToLogin() {
        val main = loggedIn()
        // the socket connects once every permission is granted
        waitFor { main.driveState().isWebSocketConnected.takeIf { it } }
        // The logout is sent only after the connected flag has been seen, so the test does not
        // depend on the socket connecting in time to receive it.
        TestBackend.stub.logoutDriver(DRIVER_EMAIL)

        val next = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertEquals(SessionContract.UserStatus.LoggedOut, main.sessionViewModel.uiState.value.status)
    }

    /**
     * ViewModelProvider on the activity returns the activity-scoped DriveViewModel, and value
     * reads the state at that moment, so callers poll it inside waitFor.
     */
    private fun MainActivity.driveState() = ViewModelProvider(this)[DriveViewModel::class.java].uiState.value

    /**
     * Returns null both for an absent view and for one that is not shown (including one under a
     * hidden parent), which suits both waitFor and assertNull.
     */
    private fun MainActivity.shown(id: Int) = findViewById<View>(id)?.takeIf { it.isShown }

    /** Flips a switch of the driver status sheet (opened if needed) as the driver's finger does. */
    private fun MainActivity.flipStatusSwitch(id: Int): CompoundButton {
        val host = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        // The sheet is opened only if its fragment is absent. A second flip therefore reuses the
        // sheet already on screen instead of clicking the status button again.
        if (host.childFragmentManager.findFragmentByTag("driver_status_tag") == null)
            findViewById<View>(R.id.btnDriverStatus).performClick()
        val switch = waitFor { host.childFragmentManager.findFragmentByTag("driver_status_tag")?.view?.findViewById<CompoundButton>(id) }
        // Pressed is set only for the duration of the click, so code that reads isPressed during
        // the toggle sees a touch rather than a programmatic change.
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
        // The switch is returned so callers can check isChecked after the confirmation.
        return switch
    }

    /** Answers "yes" on the go-home confirmation of the driver status sheet. */
    private fun MainActivity.confirmGoHome() {
        val host = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        // The confirmation is a child of the status sheet's fragment, so it is looked up through
        // that fragment's child manager rather than the nav host's.
        waitFor {
            host.childFragmentManager.findFragmentByTag("driver_status_tag")?.childFragmentManager
                ?.findFragmentByTag("go_home_confirmation_dialog_tag")?.view?.findViewById<View>(R.id.btnSecondary)
        }.performClick()
    }

    @Test
    fun activeRidesLoadOnResume() {
        // The ride is assigned before login, so it can only reach the drive state through the load
        // that runs on resume.
        val ride = TestBackend.stub.assignRide(DRIVER_EMAIL, "knez mihailova", "slavija", true)
        val main = loggedIn()
        // Only a ride with the id the server returned satisfies the wait.
        waitFor { main.driveState().activeRide?.takeIf { it.id == ride } }
    }

    @Test
    fun aLostNetworkShowsPoorNetworkThenTheOverlayAndARegainedOneReloads() {
        val main = loggedIn()
        // the load on resume has answered, or its late empty answer could replace the reload's
        waitFor { main.driveFragment().binding.pbDrive.takeIf { !it.isShown } }
        val cm = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A single Network object is passed to onLost and later to onAvailable, so both callbacks
        // describe the same network.
        val network = ShadowNetwork.newInstance(7)
        // networkCallbacks holds the callbacks the app registered on the shadow
        // ConnectivityManager. The test calls them directly in place of a real connectivity
        // change.
        val callbacks = shadowOf(cm).networkCallbacks
        callbacks.forEach { it.onLost(network) }
        waitFor { main.shown(R.id.ivPoorNetwork) }
        // Right after the loss only the poor-network icon may show; the full overlay must not
        // appear yet.
        assertNull(main.driveFragment().binding.noInternetConnection.root.takeIf { it.isShown })

        // Moving the main looper's clock 31 seconds forward runs the delayed work, after which the
        // overlay must be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        val overlay = main.driveFragment().binding.noInternetConnection
        assertTrue(overlay.root.isShown)
        overlay.btnAction.performClick()
        // The overlay's action button opens the wireless settings screen.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(main).nextStartedActivity.action)

        // This ride is assigned while the network is down, so it only shows up if regaining the
        // network triggers a reload.
        val ride = TestBackend.stub.assignRide(DRIVER_EMAIL, "knez mihailova", "slavija", true)
        callbacks.forEach { it.onAvailable(network) }
        waitFor { main.driveState().activeRide?.takeIf { it.id == ride } }
        // Both the overlay and the poor-network icon must clear once the network is back.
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
        // The close button hides the banner at once, so no wait is needed.
        assertFalse(banner.root.isShown)
    }

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theDriveScreenShowsTheLoadedMapAndTheQrSheetWhileNoRideIsActive() {
        val main = loggedIn()
        val drive = main.driveFragment().binding
        simulateLocation(44.8125, 20.4612)
        // The map loading card hides once a location has been fed in.
        waitFor { drive.cvMapLoading.takeIf { !it.isShown } }
        val qr = waitFor { drive.qrCodeDialog.clQRCode.takeIf { it.isShown } }
        // assertSame checks identity: the QR image must show the very Bitmap held in the session
        // state.
        assertSame(main.sessionViewModel.uiState.value.qrBitmap, (drive.qrCodeDialog.ivQrCode.drawable as BitmapDrawable).bitmap)

        // a confirmed ride takes the sheet's place
        waitFor { main.driveState().isWebSocketConnected.takeIf { it } }
        // This assignment comes after the socket is up and shows the assigned-ride sheet; pressing
        // its seen button lets the ride take the QR sheet's place.
        TestBackend.stub.assignRide(DRIVER_EMAIL, "knez mihailova", "slavija", false)
        waitFor { main.driveFragment().childFragmentManager.findFragmentByTag("ride_assigned_tag")?.view?.findViewById<View>(R.id.btnSeen) }.performClick()
        // qr is the view captured earlier, and the same view is polled until it hides.
        waitFor { qr.takeIf { !it.isShown } }
        assertTrue(drive.ride.root.isShown)
    }

    @Test
    fun goingOnlineAndOfflineInTheStatusSheetSwapsTheOnlineAndOfflineCards() {
        val main = loggedIn()
        val drive = main.driveFragment().binding
        // the cards show once the map has loaded at the first location
        simulateLocation(44.8125, 20.4612)
        // The offline card shows first, before any flip.
        waitFor { drive.cvOffline.takeIf { it.isShown } }
        // Each flip of the availability switch swaps the cards, and both directions are checked so
        // neither card lingers.
        main.flipStatusSwitch(R.id.sAvailability)
        waitFor { drive.cvOnline.root.takeIf { it.isShown } }
        assertFalse(drive.cvOffline.isShown)
        main.flipStatusSwitch(R.id.sAvailability)
        waitFor { drive.cvOffline.takeIf { it.isShown } }
        assertFalse(drive.cvOnline.root.isShown)
    }

    @Test
    fun goHomeIsTurnedOnAndOffOnceConfirmedWhenAHomeAddressIsSaved() {
        val main = loggedIn()
        // A home address is saved through UserViewModel first, since going home without one is
        // refused, as the red banner test shows.
        ViewModelProvider(main)[UserViewModel::class.java].setEvent(UserContract.Event.UpdateHomeAddress("Trg Slavija 1", 44.8023, 20.4667))
        // A local function, so each call rereads the latest session state.
        fun user() = main.sessionViewModel.uiState.value.user
        waitFor { user()?.homeAddress }
        val goHome = main.flipStatusSwitch(R.id.sGoHome)
        // the switch waits for the confirmation
        assertFalse(goHome.isChecked)
        main.confirmGoHome()
        waitFor { goHome.takeIf { it.isChecked } }
        // Both the switch and the stored user must reflect the change.
        assertTrue(user()!!.isDrivingHomeOn())
        // Turning it off needs the same confirmation.
        main.flipStatusSwitch(R.id.sGoHome)
        main.confirmGoHome()
        waitFor { goHome.takeIf { !it.isChecked } }
        assertFalse(user()!!.isDrivingHomeOn())
    }

    @Test
    fun aMissingPermissionOpensItsPagesAndGrantingItStartsTrackingTheLocationServiceAndTheSocket() {
        // Only background location is denied; every other permission stays granted from setup.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val main = loggedIn(R.id.vpTabs)
        // Counts only starts of LocationUpdateService without extras, so starts that carry extras
        // do not satisfy the check.
        fun serviceStarted() = shadowOf(app).allStartedServices.any { it.component?.className == LocationUpdateService::class.java.name && it.extras == null }
        val pages = main.findViewById<ViewPager2>(R.id.vpTabs)
        // With one permission missing the pager holds a single page.
        assertEquals(1, pages.adapter?.itemCount)
        assertFalse(serviceStarted())
        // The page's button sends the driver to the app's details settings.
        waitFor { pages.findViewById<View>(R.id.btnAction) }.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
        waitFor { main.findViewById<View>(R.id.fabProfile) }

        // back from the settings with the permission granted
        grantEverything()
        // Pausing and then resuming mimics the return from settings. With the permission now
        // granted, this resume has to start the service and the socket.
        screen.pause().resume()
        waitFor { main.driveState().isWebSocketConnected.takeIf { it } }
        assertTrue(serviceStarted())
        simulateLocation(44.8125, 20.4612)
        // A location reaching MapViewModel shows that tracking has begun.
        waitFor { ViewModelProvider(main)[MapViewModel::class.java].currentState.currentLocation }

        // every resume asks the map to track again; it keeps one request
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // Records the number of GPS listeners before another resume.
        val tracking = locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size
        screen.pause().resume()
        // The count must not change across pause and resume, so repeated resumes do not stack
        // location requests.
        assertEquals(tracking, locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)
    }
}
