package com.torsavio.partner

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.torsavio.partner.ui.drive.DriveFragment
import com.torsavio.partner.ui.drive.HeatmapFragment
import com.torsavio.partner.ui.drive.state.DriveViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The ride jobs on the drive screen, with the backend stand-in playing the customer and the dispatcher. */
@RunWith(RobolectricTestRunner::class)
class RideTest {

    private lateinit var main: MainActivity
    private val stub get() = TestBackend.stub

    @Before
    fun backend() {
        TestBackend.fresh()
        grantEverything()
        // the ring tones are played by Robolectric's media player, which needs to be told their length
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(8000, 0) }
    }

    /** Logs in through the form, opens the main screen, goes online in the driver status sheet and waits for the socket. */
    private fun onDuty() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        waitFor { login.findViewById<View>(R.id.btnLogin) }
        login.findViewById<EditText>(R.id.emailEditText).setText(DRIVER_EMAIL)
        login.findViewById<EditText>(R.id.passwordEditText).setText(DRIVER_PASSWORD)
        login.findViewById<View>(R.id.btnLogin).performClick()
        val intent = waitFor { shadowOf(login).nextStartedActivity }
        controller.pause().stop().destroy()
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        waitFor { main.findViewById<View>(R.id.btnDriverStatus) }.performClick()
        val online = waitFor { dialog<DialogFragment>("driver_status_tag", drive().parentFragmentManager)?.view?.findViewById<CompoundButton>(R.id.sAvailability) }
        online.isPressed = true
        online.performClick()
        waitFor { drive.currentState.isOnline.takeIf { it } }
        dialog<DialogFragment>("driver_status_tag", drive().parentFragmentManager)?.dismiss()
        waitFor { drive.currentState.isWebSocketConnected.takeIf { it } }
    }

    private fun drive() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.fragments.first { it is DriveFragment } as DriveFragment

    private val drive get() = ViewModelProvider(main)[DriveViewModel::class.java]

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> dialog(tag: String, fm: androidx.fragment.app.FragmentManager = drive().childFragmentManager): T? =
        fm.findFragmentByTag(tag) as T?

    private fun <T : View> DialogFragment.find(id: Int): T = dialog?.findViewById<T>(id) ?: waitFor { dialog?.findViewById<T>(id) }

    private fun rideView(id: Int): View = drive().requireView().findViewById(id)

    private fun ride(id: Int) = stub.rideInfo(id)

    @Test
    fun anAssignedRideIsConfirmedWhenSeen() {
        onDuty()
        val id = stub.assignRide(DRIVER_EMAIL, "slavija", "aerodrom", false)
        val sheet = waitFor { dialog<DialogFragment>("ride_assigned_tag")?.takeIf { it.dialog?.isShowing == true } }
        sheet.find<View>(R.id.btnSeen).performClick()

        waitFor { drive.currentState.activeRide?.takeIf { it.id == id && it.isAssignedRideConfirmed } }
        assertEquals(1, ride(id).get("confirmed").asInt)
    }

    @Test
    fun theHeatmapLoadsItsPage() {
        onDuty()
        rideView(R.id.btnHeatmap).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val heatmap = waitFor { (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.fragments.firstOrNull { it is HeatmapFragment && it.isResumed } }
        val web = heatmap.requireView().findViewById<WebView>(R.id.wvHeatmap)
        assertEquals(BuildConfig.HEATMAP_URL, shadowOf(web).lastLoadedUrl)
    }
}
