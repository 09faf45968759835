/*
 * Plays whole rides on the drive screen. onDuty logs in with a location near the pickup, goes
 * online in the status sheet and waits for the socket. The helpers request, accepted, started and
 * acceptedNext build on each other to reach later ride states. The driver acts through clicks in
 * dialog fragments found by tag, or through calls made directly on a sheet where Robolectric gives
 * a list no height. TestBackend.stub creates, assigns and cancels rides and reports what the
 * server stored. Checks read the DriveViewModel and MapViewModel states, the server's ride JSON,
 * started intents and toasts. rotate replaces main, so every helper reaches views and view models
 * through the current main.
 */
package com.torsavio.partner

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.ncorti.slidetoact.SlideToActView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torsavio.partner.ui.drive.CancelRideFragment
import com.torsavio.partner.ui.drive.EditDestinationFragment
import com.torsavio.partner.ui.drive.MapIntegrationDialog
import com.torsavio.partner.ui.drive.cancel.CancellationData
import com.torsavio.partner.ui.drive.map.integration.MapIntegration
import com.torsavio.partner.ui.drive.map.state.MapViewModel
import com.torsavio.partner.ui.drive.state.DriveContract.DriverState
import com.torsavio.partner.ui.drive.state.GeolocationViewModel
import com.torsavio.partner.ui.drive.HeatmapFragment
import com.torsavio.partner.ui.drive.state.DriveViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/** The ride jobs on the drive screen, with the backend stand-in playing the customer and the dispatcher. */
@RunWith(RobolectricTestRunner::class)
class RideTest {

    /**
     * Kept so rotate can recreate the activity through the same controller.
     */
    private lateinit var screen: ActivityController<MainActivity>
    /**
     * Replaced on each rotate; helpers read it at each call, so they follow the recreated
     * activity.
     */
    private lateinit var main: MainActivity
    /**
     * A getter, so it reads TestBackend.stub as it is after fresh() has run.
     */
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
        // the driver stands at Slavija, where the stand-in's "slavija" rides pick up
        simulateLocation(44.8023, 20.4668)
        // visible() lets dialogs and sheets show and report isShown.
        screen = mainScreenAfterLogin().visible()
        main = screen.get()
        // A second, slightly moved fix, which is what the next line waits to see in MapViewModel.
        simulateLocation(44.8024, 20.4668)
        waitFor { map.currentState.currentLocation }
        waitFor { main.findViewById<View>(R.id.btnDriverStatus) }.performClick()
        // The status sheet is found in the drive fragment's parent fragment manager, not in its
        // child one.
        val online = waitFor { dialog<DialogFragment>("driver_status_tag", drive().parentFragmentManager)?.view?.findViewById<CompoundButton>(R.id.sAvailability) }
        // Pressed is set before the click so the toggle counts as a touch.
        online.isPressed = true
        online.performClick()
        // Online is awaited before the sheet is dismissed, and the socket connection after that.
        waitFor { drive.currentState.isOnline.takeIf { it } }
        // Dismissed so the status sheet does not stay open over the ride sheets that follow.
        dialog<DialogFragment>("driver_status_tag", drive().parentFragmentManager)?.dismiss()
        waitFor { drive.currentState.isWebSocketConnected.takeIf { it } }
    }

    private fun drive() = main.driveFragment()

    /** The screen turns: the system makes the main screen and its sheets again. */
    private fun rotate() {
        // recreate() destroys and rebuilds the activity, so main must be reassigned to the new
        // instance.
        main = screen.recreate().get()
    }

    /**
     * Getters, so each read returns the view model of the current main, which matters after
     * rotate.
     */
    private val drive get() = ViewModelProvider(main)[DriveViewModel::class.java]

    private val map get() = ViewModelProvider(main)[MapViewModel::class.java]

    /**
     * Returns null when no fragment carries the tag. The cast is unchecked because T is erased, so
     * the result's type is only checked where it is used. The default manager is the drive
     * fragment's child manager, where the ride sheets are added.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> dialog(tag: String, fm: androidx.fragment.app.FragmentManager = drive().childFragmentManager): T? =
        fm.findFragmentByTag(tag) as T?

    private fun <T : DialogFragment> sheet(tag: String): T = waitFor { dialog<T>(tag)?.takeIf { it.dialog?.isShowing == true } }

    /**
     * Tries the dialog's window at once, and waits only if the view is not there yet.
     */
    private fun <T : View> DialogFragment.find(id: Int): T = dialog?.findViewById<T>(id) ?: waitFor { dialog?.findViewById<T>(id) }

    /**
     * The ride sheet's views belong to the drive fragment's own view tree.
     */
    private fun rideView(id: Int): View = drive().requireView().findViewById(id)

    /**
     * Reads the ride as the server stored it, as JSON.
     */
    private fun ride(id: Int) = stub.rideInfo(id)

    /** A customer's ride request from Slavija, and its sheet once shown. */
    private fun request(cash: Boolean = false): Pair<Int, DialogFragment> {
        // the stand-in offers a ride only to a free driver, or to one whose started ride is finishing
        val id = waitFor { runCatching { stub.createRideRequest(DRIVER_EMAIL, "slavija", "aerodrom", cash) }.getOrNull() }
        // The sheet is awaited until its dialog is actually showing.
        return id to sheet<DialogFragment>("ride_request_tag")
    }

    private fun accepted(cash: Boolean = false): Int {
        val (id, sheet) = request(cash)
        sheet.find<View>(R.id.btnAcceptRide).performClick()
        // Both conditions must hold: the active ride is the requested one and the driver is in
        // Accepted.
        waitFor { drive.currentState.takeIf { it.activeRide?.id == id && it.driverState == DriverState.Accepted } }
        return id
    }

    /** An accepted ride, arrived at and started with the sliders. */
    private fun started(cash: Boolean = false): Int = accepted(cash).also {
        // Arrived comes first, then start, and each slide is awaited before the next.
        slide(R.id.swipe_for_arrived, DriverState.Arrived)
        slide(R.id.swipe_to_start, DriverState.InRide)
    }

    /** Near the destination of the started ride, a next ride is requested and accepted. */
    private fun acceptedNext(): Int {
        // The driver must be near the destination first, or no request would be offered during a
        // ride.
        nearTheDestination()
        val (next, sheet) = request()
        sheet.find<View>(R.id.btnAcceptRide).performClick()
        // A ride accepted during another ride becomes the incoming ride, not the active one.
        waitFor { drive.currentState.incomingRide?.takeIf { it.id == next } }
        return next
    }

    /** The driver pulls a slider of the ride sheet to its end. */
    private fun slide(id: Int, then: DriverState) {
        (rideView(id) as SlideToActView).let { it.onSlideCompleteListener!!.onSlideComplete(it) }
        // The slider's listener is called directly in place of a drag. The helper then waits for
        // the state that slider leads to; for example, swipe_to_start leads to InRide.
        waitFor { drive.currentState.driverState.takeIf { it == then } }
    }

    /** The location service gets the app's starts and reports. */
    private fun deliverServiceStarts() {
        // Starts sent to the location service are delivered to it, and 5 seconds of looper time
        // let it report.
        locationService().deliverStarts()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    /** Near the destination of the started ride the location service tells the server the ride is finishing. */
    private fun nearTheDestination() {
        deliverServiceStarts()
        // Only the latitude moves, by 0.003 degrees, from 44.8184 to 44.8214.
        simulateLocation(44.8184 + 0.003, 20.3091)
    }

    /**
     * Reads the ride JSON's customer object and takes its rating as a double.
     */
    private fun customerRating(ride: Int) = ride(ride)["customer"].asJsonObject["rating"].asDouble

    private fun rate(): DialogFragment = sheet<DialogFragment>("rate_screen_tag")

    /**
     * The route's end point, read once the map has a polyline.
     */
    private fun route() = waitFor { map.currentState.polyline }.points.last()

    /**
     * Reads the toast's plain text, unlike ProfileTest, which reads a custom view.
     */
    private fun latestToast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun aRideRequestIsShownThenAcceptedWithItsRouteToThePickup() {
        onDuty()
        val (id, sheet) = request()
        // "pending shown" confirms that the server learned the request was displayed, before the
        // driver answers.
        waitFor { stub.offerOutcome(id).takeIf { it == "pending shown" } }
        sheet.find<View>(R.id.btnAcceptRide).performClick()

        waitFor { drive.currentState.takeIf { it.activeRide?.id == id && it.driverState == DriverState.Accepted } }
        // The server must now record the driver's id, 101, on the ride.
        assertEquals(101, ride(id).get("driver_id").asInt)
        // After accepting, the route must end at the ride's pickup, within 1e-6 degrees of the
        // stored lat and lng.
        val pickup = route()
        assertEquals(ride(id).get("lat").asDouble, pickup.latitude, 1e-6)
        assertEquals(ride(id).get("lng").asDouble, pickup.longitude, 1e-6)
    }

    @Test
    fun aDeclinedRequestIsReportedAndAnUnansweredOneExpires() {
        onDuty()
        val (declined, sheet) = request()
        sheet.find<View>(R.id.tvDecline).performClick()
        // Only the start of the outcome text is checked, so "declined" with any suffix passes.
        waitFor { stub.offerOutcome(declined).takeIf { it.startsWith("declined") } }

        val (unanswered, _) = request()
        // 9 seconds of looper time pass with no answer, which must be enough for the offer to
        // expire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        waitFor { stub.offerOutcome(unanswered).takeIf { it.startsWith("expired") } }
        // The expired request's sheet must be gone, and no ride may be active.
        assertNull(dialog<DialogFragment>("ride_request_tag")?.dialog?.takeIf { it.isShowing })
        assertNull(drive.currentState.activeRide)

        // a request left unanswered through a turn of the screen does not expire the next one
        request()
        // Rotation rebuilds the sheet, and the 9 seconds then run past the point where the first
        // request would expire.
        rotate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        // The next request must still be acceptable after that time has passed.
        val (next, nextSheet) = request()
        nextSheet.find<View>(R.id.btnAcceptRide).performClick()
        waitFor { stub.offerOutcome(next).takeIf { it.startsWith("accepted") } }
    }

    @Test
    fun aCashRideIsArrivedStartedFinishedRatedAndSummed() {
        onDuty()
        val id = started(cash = true)
        // Finishing with no next ride returns the driver to Idle.
        slide(R.id.swipe_to_finish, DriverState.Idle)
        assertTrue(ride(id).get("finished").asBoolean)
        // The customer's rating before the driver's review, kept for the comparison below.
        val rating = customerRating(id)

        val rate = rate()
        // The price info must show on the rating sheet for a cash ride.
        assertTrue(rate.find<View>(R.id.clPriceInfo).isShown)
        // a rating of 3 or less needs a comment of at least 10 characters
        rate.find<RatingBar>(R.id.rbRateStars).rating = 3f
        // "too late" has 8 characters, under the 10 that 3 stars require, so the warning shows;
        // "came too late" has 13 and passes.
        rate.find<EditText>(R.id.etComment).setText("too late")
        rate.find<View>(R.id.btnRateCustomer).performClick()
        assertTrue(rate.find<View>(R.id.tvWarning).isShown)
        rate.find<EditText>(R.id.etComment).setText("came too late")
        rate.find<View>(R.id.btnRateCustomer).performClick()

        // The ride summary is a bottom sheet on the drive fragment, and its behavior's state is
        // polled.
        val summary = drive().rideSummaryBottomSheetBehavior
        waitFor { summary.takeIf { it.state == BottomSheetBehavior.STATE_EXPANDED } }
        // Three stars must have lowered the customer's rating on the server.
        assertTrue(customerRating(id) < rating)
        // the summary shows the start in the device's zone
        val started = LocalDateTime.parse(ride(id)["started_at"].asString.replace(" ", "T"))
            .atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault())
        // ifEmpty { null } keeps polling until the time text is set.
        val time = waitFor { (rideView(R.id.tvRideTime) as TextView).text.toString().ifEmpty { null } }
        // The expected start shows the hour without padding and the minutes in two digits, taken
        // before " - ". For example, 07:05 UTC in a UTC+2 zone gives "9:05".
        assertEquals("${started.hour}:%02d".format(started.minute), time.substringBefore(" - "))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        // After 9 more seconds the summary must have collapsed on its own.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, summary.state)
    }

    @Test
    fun aNextRideAcceptedInARideBecomesActiveAfterTheFinish() {
        onDuty()
        val first = started()
        val next = acceptedNext()
        val banner = drive().binding.bannerWarningYellow.root
        // The yellow banner announces the accepted next ride while the first ride is still active.
        assertTrue(banner.findText(main.getString(R.string.next_ride_accepted))!!.isShown)
        assertEquals(first, drive.currentState.activeRide?.id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        // 12 seconds later the banner must be gone.
        assertFalse(banner.isShown)

        // Finishing the first ride moves straight to Accepted, since the next ride becomes the
        // active one.
        slide(R.id.swipe_to_finish, DriverState.Accepted)
        assertEquals(next, drive.currentState.activeRide?.id)
        // above 3 the rating submits itself
        val rating = customerRating(first)
        // Setting 5 stars, with no button click, must still reach the server.
        rate().find<RatingBar>(R.id.rbRateStars).rating = 5f
        waitFor { customerRating(first).takeIf { it > rating } }
    }

    @Test
    fun theDriverCancelsWithAReason() {
        onDuty()
        val id = accepted()
        rideView(R.id.tvCancelRide).performClick()
        // Typed as CancelRideFragment so its item handler can be called.
        val sheet = sheet<CancelRideFragment>("cancel_dialog_tag")
        // the reasons list has no height inside the sheet under Robolectric, so the row click is made on the sheet itself
        sheet.onCancellationItemClicked(CancellationData.reasons.first())

        // The canceled ride must leave no active ride and the driver Idle.
        waitFor { drive.currentState.takeIf { it.activeRide == null && it.driverState == DriverState.Idle } }
        assertTrue(ride(id).get("canceled").asBoolean)
        // The server must store the reason's integer code.
        assertEquals(CancellationData.reasons.first().reason, ride(id).get("cancel_reason").asInt)
    }

    @Test
    fun aCustomersCancelDropsTheActiveRideOrTheNextOneWithTheRedBanner() {
        onDuty()
        val first = accepted()
        // The customer cancels while only this one ride is accepted.
        stub.cancelAsCustomer(first)
        waitFor { drive.currentState.takeIf { it.activeRide == null && it.driverState == DriverState.Idle } }
        // The red banner must show as soon as the drop is seen.
        assertTrue(drive().binding.bannerWarningRed.root.isShown)

        val second = started()
        val next = acceptedNext()
        // Canceling the incoming ride must leave the started one untouched.
        stub.cancelAsCustomer(next)
        waitFor { drive.currentState.takeIf { it.incomingRide == null } }
        assertEquals(second, drive.currentState.activeRide?.id)
        // The driver stays InRide on the first ride.
        assertEquals(DriverState.InRide, drive.currentState.driverState)
    }

    @Test
    fun theDestinationIsEditedWithANewRoute() {
        onDuty()
        val id = started()
        rideView(R.id.ivEdit).performClick()
        val sheet = sheet<EditDestinationFragment>("edit_destination_tag")
        // Typing a query starts a search, whose results arrive in GeolocationViewModel.
        sheet.find<EditText>(R.id.etEndDestination).setText("knez mihailova")
        val found = waitFor { ViewModelProvider(main)[GeolocationViewModel::class.java].currentState.searchResults.firstOrNull() }
        sheet.onAddressItemClicked(found)
        // The confirm button is awaited until it enables after a result is chosen.
        waitFor { sheet.find<View>(R.id.btnConfirmEdit).takeIf { it.isEnabled } }.performClick()

        // The destination stored on the server and the chosen latitude must both appear on the
        // active ride.
        waitFor { drive.currentState.activeRide?.takeIf { it.destination == ride(id).get("destination").asString && it.destinationLat == found.lat!! } }
        // The new route must end at the chosen place.
        waitFor { map.currentState.polyline?.points?.last()?.takeIf { it.latitude == found.lat } }

        // the screen turns while the sheet is open; the sheet the system makes again still delivers
        rideView(R.id.ivEdit).performClick()
        sheet<EditDestinationFragment>("edit_destination_tag").find<EditText>(R.id.etEndDestination).setText("slavija")
        // takeIf skips results with the first place's latitude, so a list left over from the first
        // search is not used.
        val other = waitFor { ViewModelProvider(main)[GeolocationViewModel::class.java].currentState.searchResults.firstOrNull()?.takeIf { it.lat != found.lat } }
        rotate()
        // After rotation the sheet is a new instance, found again by its tag.
        val again = sheet<EditDestinationFragment>("edit_destination_tag")
        again.onAddressItemClicked(other)
        waitFor { again.find<View>(R.id.btnConfirmEdit).takeIf { it.isEnabled } }.performClick()
        // The choice made on the recreated sheet must reach the active ride.
        waitFor { drive.currentState.activeRide?.takeIf { it.destinationLat == other.lat!! } }
    }

    @Test
    fun externalNavigationOpensTheChosenAppOrSaysItIsNotInstalled() {
        onDuty()
        accepted()
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when no
        // registered activity matches the intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        fun choose(type: Int) {
            rideView(R.id.btnMaps).performClick()
            sheet<MapIntegrationDialog>("map_integration_dialog_tag")
                .onMapItemClicked(MapIntegration(type))
        }
        // No activity is registered for MapIntegration type 3, so the toast names that app as not
        // installed.
        choose(3)
        waitFor { latestToast()?.takeIf { it == main.getString(R.string.maps_application_not_found, main.getString(R.string.waze_maps)) } }

        // Registers an activity in the maps package that handles VIEW intents with the
        // google.navigation scheme, so the intent for type 0 can resolve.
        shadowOf(main.packageManager).addActivityIfNotPresent(android.content.ComponentName("com.google.android.apps.maps", "Navigation"))
        shadowOf(main.packageManager).addIntentFilterForActivity(android.content.ComponentName("com.google.android.apps.maps", "Navigation"),
            android.content.IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("google.navigation"); addCategory(Intent.CATEGORY_DEFAULT) })
        choose(0)
        // The started intent must target that package and carry a google.navigation q= query.
        val opened = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals("com.google.android.apps.maps", opened.`package`)
        assertTrue(opened.data.toString().startsWith("google.navigation:q="))
    }

    @Test
    fun theCustomerIsCalledFromTheRideSheet() {
        onDuty()
        // calling is enabled within 700 m of the pickup
        deliverServiceStarts()
        // A fix close to the pickup, which the server must have stored before the ride is
        // accepted.
        simulateLocation(44.8030, 20.4666)
        waitFor { stub.position(DRIVER_EMAIL) }
        accepted()
        // The call button must be enabled, since the driver is within range of the pickup.
        assertTrue(rideView(R.id.fabCallCustomer).isEnabled)
        rideView(R.id.fabCallCustomer).performClick()
        val call = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The dialer is opened with the customer's phone as a tel: URI; nothing is dialed
        // directly.
        assertEquals("tel:" + drive.currentState.activeRide!!.customer.phone, call.data.toString())
    }

    @Test
    fun anAssignedRideIsConfirmedWhenSeen() {
        onDuty()
        // The server assigns a ride while the driver is on duty, which shows the assigned-ride
        // sheet.
        val id = stub.assignRide(DRIVER_EMAIL, "slavija", "aerodrom", false)
        val sheet = sheet<DialogFragment>("ride_assigned_tag")
        sheet.find<View>(R.id.btnSeen).performClick()

        waitFor { drive.currentState.activeRide?.takeIf { it.id == id && it.isAssignedRideConfirmed } }
        // Pressing seen must be stored on the server as confirmed = 1.
        assertEquals(1, ride(id).get("confirmed").asInt)
    }

    @Test
    fun theHeatmapLoadsItsPageAndGetsTheDriversPosition() {
        onDuty()
        rideView(R.id.btnHeatmap).performClick()
        // One second of looper time lets the navigation to the heatmap run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Only a resumed HeatmapFragment counts, so one still being set up is skipped.
        val heatmap = waitFor { (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.fragments.firstOrNull { it is HeatmapFragment && it.isResumed } }
        val web = heatmap.requireView().findViewById<WebView>(R.id.wvHeatmap)
        // The web view must load the URL from BuildConfig.
        assertEquals(BuildConfig.HEATMAP_URL, shadowOf(web).lastLoadedUrl)
        deliverServiceStarts()
        simulateLocation(44.8100, 20.4600)
        // After a fix, the page must receive the position through JavaScript. 44.8100 and 20.4600
        // appear as 44.81 and 20.46, the way Kotlin prints those doubles.
        waitFor { shadowOf(web).lastEvaluatedJavascript?.takeIf { "driverLat=44.81&driverLng=20.46" in it } }
    }
}
