/*
 * Tests the profile screen and the screens its options open, each starting from a fresh backend
 * with all permissions granted. profileOf logs in, makes the main screen visible and presses the
 * profile button. It returns the controller, so a test can pause and resume the screen to make it
 * fetch again. waitFrames replaces waitFor here: it moves the main looper's clock as well as
 * polling, because profile content depends on frame callbacks and timed work. Tests navigate by
 * the visible text of option rows and list buttons, reach nested fragments through the nav host,
 * and check toasts, the clipboard and Intercom.
 */
package com.torsavio.partner

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.torsavio.partner.ui.drive.map.state.MapViewModel
import com.torsavio.partner.ui.drive.state.GeolocationViewModel
import com.torsavio.partner.ui.common.SelectAddressBottomSheet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torsavio.partner.databinding.FragmentStatisticBinding
import com.torsavio.partner.ui.profile.schedule.ScheduledRideInfoPreviewFragment
import com.torsavio.partner.ui.profile.stats.StatsFragment
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The profile reached from the drive screen's profile button, and the screens its options open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileTest {

    /**
     * Full address strings as the lists display them, used to find a ride's row by its text.
     */
    private val KNEZ = "Knez Mihailova 10, Stari Grad, Beograd"
    private val AIRPORT = "Aerodrom Nikola Tesla, Surčin, Beograd"

    @Before
    fun backend() {
        TestBackend.fresh()
        grantEverything()
    }

    /** Logs in through the form, opens the main screen and presses the profile button. */
    private fun profileOf(email: String = DRIVER_EMAIL, password: String = DRIVER_PASSWORD): ActivityController<MainActivity> {
        // visible() makes the activity's window visible, which the isShown checks on its views
        // depend on.
        val main = mainScreenAfterLogin(email, password).visible()
        waitFrames { main.get().findViewById<View>(R.id.fabProfile) }.performClick()
        // The app version text is taken as the sign that the profile has been inflated.
        waitFrames { main.get().findViewById<View>(R.id.tvAppVersion) }
        return main
    }

    /** Like waitFor, but lets the looper's clock run on, so frame callbacks (data binding, layout) and timed work happen. */
    private fun <T> waitFrames(find: () -> T?): T {
        // At most 500 rounds, each with 20 ms of looper time and 20 ms of real sleep. That allows
        // about 10 s of simulated clock, and at least 10 s of real time, before the helper gives
        // up.
        repeat(500) {
            // idleFor moves Robolectric's main-looper clock forward and runs whatever falls due in
            // that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            find()?.let { return it }
            // The real sleep gives background threads time to post their results to the main
            // looper.
            Thread.sleep(20)
        }
        // One last check after the loop, so a result that arrives during the final round is not
        // lost.
        return find() ?: throw AssertionError("timed out")
    }

    /** The app's toasts carry their text in a custom view (layout_toast). */
    private fun latestToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    private fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment

    /**
     * The primary navigation fragment is the destination currently shown in the nav host, or null
     * before one is set.
     */
    private fun MainActivity.current(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment

    private fun MainActivity.option(name: String) {
        // The text found is a child view of the row, so the click goes to its parent, the row
        // itself.
        waitFrames { findViewById<RecyclerView>(R.id.rvProfileOptions).findText(name) }.let { (it.parent as View).performClick() }
    }

    /**
     * Scans only the list's attached children, so a row outside the laid-out area is never found.
     * waitFrames retries until a row that contains the text has a shown button with the given
     * label.
     */
    private fun View.row(text: String, button: String): View = waitFrames {
        (this as RecyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .firstOrNull { it.findText(text) != null }?.findText(button)?.takeIf { it.isShown }
    }

    @Test
    fun profileShowsTheDriverAndFetchesItAgainOnResume() {
        // The controller is kept so the same activity can be paused and resumed below.
        val controller = profileOf()
        val main = controller.get()
        waitFrames { main.findViewById<View>(R.id.lDriverInfo).findText("Marko Petrović") }
        assertNotNull(main.findViewById<View>(R.id.lCarInfo).findText("BG-123-AB"))
        assertNotNull(main.findViewById<View>(R.id.nsContent).findText("0.10.5"))
        // takeIf { it > 0 } waits past the empty adapter that exists before the data arrives;
        // after that the count must be exactly 2.
        assertEquals(2, waitFrames { main.findViewById<RecyclerView>(R.id.rvSpecialServices).adapter?.itemCount?.takeIf { it > 0 } })
        assertEquals(2, waitFrames { main.findViewById<RecyclerView>(R.id.rvCompliments).adapter?.itemCount?.takeIf { it > 0 } })

        // forced is compared as a counter: a value above the one read before resume shows that
        // resume fetched the profile again.
        val forced = main.sessionViewModel.uiState.value.forced
        controller.pause().resume()
        waitFrames { main.sessionViewModel.uiState.value.forced.takeIf { it > forced } }
    }

    @Test
    fun cashMeterIsGreenUnder75PercentYellowFrom75AndRedWithTheWarningFrom90() {
        val profile = profileOf()
        val main = profile.get()
        fun meter(percent: Int, color: Int, warning: Boolean) {
            // Waits until the bar reaches the expected percent, since each fetch updates it
            // asynchronously.
            val bar = waitFrames { main.findViewById<com.google.android.material.progressindicator.LinearProgressIndicator>(R.id.pbCashOutIndicator).takeIf { it.progress == percent } }
            // indicatorColor is an array, and only its first color is checked.
            assertEquals(main.getColor(color), bar.indicatorColor[0])
            // The cash-out warning counts as present only if it is both found and shown.
            assertEquals(warning, main.findViewById<View>(R.id.nsContent).findText(main.getString(R.string.profile_cash_balance_cash_out_please))?.isShown == true)
        }
        // seeded: 1500 of 10000
        meter(15, R.color.green_light, false)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.clCard).visibility)
        // the dispatcher books more cash once the screen's own fetches are back, and the driver comes back to the profile
        fun booked(cash: Double) {
            // 25 rounds of idling with 20 ms sleeps let the profile's own fetches finish, so their
            // answers cannot overwrite the new balance.
            repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            // For example, 7500 of the seeded 10000 gives 75 percent, which is yellow with no
            // warning; 9000 gives 90 percent, red with the warning.
            TestBackend.stub.setCashBalance(DRIVER_EMAIL, cash)
            // Pausing and resuming makes the screen fetch the new balance.
            profile.pause().resume()
        }
        booked(7500.0)
        meter(75, R.color.yellow, false)
        booked(9000.0)
        meter(90, R.color.red_light, true)
    }

    @Test
    fun cashMeterIsHiddenForADriverWithoutCashRides() {
        // Logs in as another seeded account instead of the default driver.
        val main = profileOf("jelena@example.com", "jelena123").get()
        waitFrames { main.findViewById<View>(R.id.lDriverInfo).findText("Jelena Nikolić") }
        assertFalse(main.findViewById<View>(R.id.clCard).isShown)
    }

    @Test
    fun statisticsCountTodaysCanceledRideInTodayAndThisPeriodOnly() {
        // an assigned (accepted) ride the customer cancels today
        TestBackend.stub.cancelAsCustomer(TestBackend.stub.assignRide(DRIVER_EMAIL, "knez mihailova", "slavija", false))
        val main = profileOf().get()
        main.option(main.getString(R.string.profile_statistics))
        val stats = waitFrames { main.current() as? StatsFragment }
        // A tab count of 3 is awaited before the labels are read, since the tabs may be added
        // after the fragment appears.
        val tabs = waitFrames { main.findViewById<TabLayout>(R.id.tlTitle).takeIf { it.tabCount == 3 } }
        assertEquals(listOf("Today", "This period", "Last period"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        // Each tab is selected in turn, and its page's statistic is read through the data binding
        // of the page's view.
        val cancelled = (0 until 3).map { i ->
            tabs.getTabAt(i)!!.select()
            // findBinding returns null until the page's view is bound, and statistic may still be
            // null before loading, so waitFrames keeps polling until both exist.
            waitFrames { stats.tabsList[i].view?.let { DataBindingUtil.findBinding<FragmentStatisticBinding>(it)?.statistic } }.cancelled
        }
        // The canceled ride counts under Today and This period, and not under Last period.
        assertEquals(listOf(1, 1, 0), cancelled)
    }

    @Test
    fun scheduledRidesShowTheEmptyListText() {
        val main = profileOf().get()
        main.option(main.getString(R.string.profile_scheduled_rides))
        // With no scheduled rides created, the empty-list text must show.
        waitFrames { main.findViewById<View>(R.id.tvEmptyList).takeIf { it.isShown } }
    }

    @Test
    fun scheduledRidesAreAcceptedAndRejected() {
        // Two scheduled rides with different pickups; the second one's row is matched by AIRPORT.
        TestBackend.stub.createScheduledRide(DRIVER_EMAIL, "knez mihailova", "slavija", null, "")
        TestBackend.stub.createScheduledRide(DRIVER_EMAIL, "aerodrom", "slavija", null, "")
        val main = profileOf().get()
        main.option(main.getString(R.string.profile_scheduled_rides))
        val list = waitFrames { main.findViewById<View>(R.id.rvScheduledRides) }
        // row waits until that ride's row shows its Accept button.
        list.row(KNEZ, "Accept").performClick()
        waitFrames { latestToast()?.takeIf { it == main.getString(R.string.schedule_ride_accepted) } }
        // the list refetched after the accept is shown, or its late answer could replace the one after the reject
        list.row(KNEZ, "Let's go")
        list.row(AIRPORT, "Reject").performClick()
        waitFrames { latestToast()?.takeIf { it == main.getString(R.string.schedule_ride_rejected) } }
        // After the reject, only one item remains in the adapter.
        waitFrames { (list as RecyclerView).takeIf { it.adapter?.itemCount == 1 } }
        // The remaining row is the accepted ride, which now offers Let's go.
        assertNotNull(list.row(KNEZ, "Let's go"))
    }

    /** The scheduled rides page, with a ride from Knez Mihailova accepted in it. */
    private fun acceptedScheduledRide(): Pair<MainActivity, View> {
        TestBackend.stub.createScheduledRide(DRIVER_EMAIL, "knez mihailova", "slavija", null, "")
        val main = profileOf().get()
        main.option(main.getString(R.string.profile_scheduled_rides))
        val list = waitFrames { main.findViewById<View>(R.id.rvScheduledRides) }
        // Returns right after the click without waiting for the accept; callers then wait for the
        // row's next button.
        list.row(KNEZ, "Accept").performClick()
        return main to list
    }

    @Test
    fun letsGoActivatesTheScheduledRideAndReturnsToTheDriveScreen() {
        val (main, list) = acceptedScheduledRide()
        list.row(KNEZ, "Let's go").performClick()
        // The confirmation is a child of the current destination fragment, found by tag, and its
        // primary button confirms the start.
        waitFrames { main.current()?.childFragmentManager?.findFragmentByTag("schedule_start_confirmation_tag")?.view?.findViewById<View>(R.id.btnPrimary) }.performClick()
        // Success means the nav controller has moved to the drive destination.
        waitFrames { main.navHost().navController.currentDestination?.takeIf { it.id == R.id.driveFragment } }
    }

    @Test
    fun seeMoreShowsTheScheduledRideWithItsCustomer() {
        val (main, list) = acceptedScheduledRide()
        list.row(KNEZ, "See more").performClick()
        // See more navigates to the preview fragment, which is awaited as the current destination.
        val info = waitFrames { main.current() as? ScheduledRideInfoPreviewFragment }
        waitFrames { info.view?.findViewById<View>(R.id.lUserInfo)?.findText("Ana Jovanović") }
    }

    @Test
    fun homeAddressIsSavedFromTheAddressSheet() {
        // One fix is simulated before login, and a second, different fix after the screen is up;
        // only the second is awaited in MapViewModel.
        simulateLocation(44.8125, 20.4612)
        val main = profileOf().get()
        simulateLocation(44.8135, 20.4612)
        waitFrames { ViewModelProvider(main)[MapViewModel::class.java].currentState.currentLocation }
        main.option(main.getString(R.string.profile_go_home_title))
        // The sheet is found under the tag select_address, through the parent fragment manager of
        // the current destination.
        val bottomSheet = waitFrames { main.current()?.parentFragmentManager?.findFragmentByTag("select_address") as? SelectAddressBottomSheet }
        val sheet = waitFrames { bottomSheet.view }
        sheet.findViewById<EditText>(R.id.etAddressName).setText("slavija")
        // Typing starts a search, and the first result in GeolocationViewModel is used once one
        // arrives.
        val found = waitFrames { ViewModelProvider(main)[GeolocationViewModel::class.java].currentState.searchResults.firstOrNull() }
        // the result list has no height inside the sheet under Robolectric, so its row click is made on the sheet itself
        bottomSheet.onAddressItemClicked(found)
        // The save button is awaited until it enables after an address is chosen.
        waitFrames { sheet.findViewById<View>(R.id.btnAction).takeIf { it.isEnabled } }.performClick()
        waitFrames { latestToast()?.takeIf { it == "Home address saved." } }
        // The saved address must appear back in the options list.
        waitFrames { main.findViewById<View>(R.id.rvProfileOptions).findText("Trg Slavija 1, Vračar, Beograd") }
    }

    @Test
    fun longPressOnTheDriverIdCopiesIt() {
        val main = profileOf().get()
        // The id view is looked up before the name is awaited, since it exists as soon as the
        // profile is inflated.
        val id = main.findViewById<View>(R.id.lDriverInfo).findViewById<View>(R.id.tvId)
        waitFrames { main.findViewById<View>(R.id.lDriverInfo).findText("Marko Petrović") }
        id.performLongClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard must hold the id text, "101" for the default driver.
        assertEquals("101", clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun supportButtonOpensTheMessenger() {
        val main = profileOf().get()
        main.findViewById<View>(R.id.fabLiveSupport).performClick()
        // The live support button must present Intercom's Home space.
        assertEquals(IntercomSpace.Home, Intercom.client().presentedSpace)
    }
}
