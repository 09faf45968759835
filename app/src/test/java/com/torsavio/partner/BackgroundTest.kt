/*
 * Robolectric tests of the app's background behaviour, run against TestBackend: the location
 * service, incoming push messages, the notification actions and opening the main screen from a
 * notification. Each test starts from a fresh backend with all permissions granted and the two raw
 * ringtones registered with ShadowMediaPlayer. It then logs in, either leaving the login screen in
 * front or opening the main screen. push() delivers a data message straight to FirebaseService and
 * records the media players created while it is handled; ringing() reads that record. Time moves
 * by idling the main looper, so ringer timeouts are checked with idleFor and not by real waiting.
 */
package com.torsavio.partner

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.torsavio.partner.service.firebase.FirebaseService
import com.torsavio.partner.ui.drive.DriveFragment
import com.torsavio.partner.ui.drive.state.DriveContract
import com.torsavio.partner.ui.drive.state.DriveViewModel
import com.torsavio.partner.ui.state.UserContract
import com.torsavio.partner.ui.state.UserViewModel
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.time.Duration

/** Issue 8: the location service, push messages, the notification actions and opening the app from a notification. */
@RunWith(RobolectricTestRunner::class)
class BackgroundTest {

    /**
     * JUnit makes a new instance of this class for each test, so the players list never carries
     * over from one test to the next.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(NotificationManager::class.java)
    private val players = mutableListOf<MediaPlayer>()

    @Before
    fun backend() {
        // The backend is reset, permissions are granted and ringtones are registered, in that
        // order, before any test logs in.
        TestBackend.fresh()
        grantEverything()
        playableRingtones()
    }

    /** The ringtones are the app's raw sounds; the shadow player needs to know them to play them. */
    private fun playableRingtones() {
        // MediaInfo(1000, 0) gives each sound a 1000 ms duration and no preparation delay.
        for (id in listOf(R.raw.beep, R.raw.cancelled))
            ShadowMediaPlayer.addMediaInfo(ringtone(id), ShadowMediaPlayer.MediaInfo(1000, 0))
    }

    /**
     * The shadow player keys media info and exceptions by data source, so this URI must match the
     * one the app plays from.
     */
    private fun ringtone(id: Int) = DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/$id"))

    // ------------------------------------------------------------------ helpers

    /** Logs in through the form; the main screen is not opened (the app is in the background). Returns the login screen. */
    private fun loggedInInBackground(): LoginActivity = logIn().first.get()

    /** Logs in and opens the main screen with the drive screen, as MainScreenTest does. */
    private fun loggedIn(): MainActivity {
        val main = mainScreenAfterLogin().get()
        waitFor { main.findViewById<View>(R.id.fabProfile) }
        return main
    }

    /** The driver goes online (the availability switch's event); the dispatcher can then offer rides. */
    private fun onlineRideRequest(activity: androidx.activity.ComponentActivity): Int {
        ViewModelProvider(activity)[UserViewModel::class.java].setEvent(UserContract.Event.SetAvailability(true))
        // Creating a request throws until the backend accepts it; runCatching turns that into null
        // so waitFor keeps retrying. Returns the new ride id.
        return waitFor { runCatching { TestBackend.stub.createRideRequest(DRIVER_EMAIL, "knez mihailova", "slavija", false) }.getOrNull() }
    }

    /** Google's servers hand a data message to the app's messaging service, as the platform does. */
    private fun push(nid: String, type: String, rideId: Int?, title: String = "Title", body: String = "Body") {
        // _nid identifies the push; payload holds the ride's backend record as JSON text, or an
        // empty object when no ride id is given.
        val bundle = Bundle().apply {
            putString("_nid", nid)
            putString("type", type)
            putString("version", "1")
            putString("payload", rideId?.let { TestBackend.stub.rideInfo(it).toString() } ?: "{}")
            putString("title", title)
            putString("body", body)
        }
        // only the players this message starts count as its ringing
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // A new service instance for each push; an exception raised while handling propagates to
        // the caller and skips clearing the create listener.
        Robolectric.buildService(FirebaseService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        ShadowMediaPlayer.setCreateListener(null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looks up id 58 with no tag; the scheduled-ride notification below is instead found under its
     * push id as tag.
     */
    private fun rideNotification(): Notification? = shadowOf(notifications).getNotification(58)

    /**
     * A player counts as ringing until it reaches END, that is, until it is released.
     */
    private fun ringing() = players.any { shadowOf(it).state != ShadowMediaPlayer.State.END }

    /**
     * Advances the looper clock and fires delayed tasks, such as ringer timeouts, without real
     * waiting.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The platform fires the notification's pending intent. */
    private fun tap(action: PendingIntent) {
        // The idle lets whatever the intent starts run to completion before the test asserts.
        action.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // ------------------------------------------------------------------ job 42: location service

    @Test
    fun theLocationServiceRunsInTheForegroundAndSendsThePositionEveryFiveSeconds() {
        loggedIn()
        val service = locationService()
        // The foreground notification must use id 42 and take its title from
        // location_notification_text.
        assertEquals(42, shadowOf(service.get()).lastForegroundNotificationId)
        assertEquals(app.getString(R.string.location_notification_text),
            shadowOf(service.get()).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))

        simulateLocation(44.8176, 20.4569)
        // The backend must hold exactly the simulated coordinates, and the shared
        // DriveFragment.driverLocation must show the same values.
        waitFor { TestBackend.stub.position(DRIVER_EMAIL)?.takeIf { it[0] == 44.8176 && it[1] == 20.4569 } }
        assertEquals(44.8176, DriveFragment.driverLocation?.lat)
        assertEquals(20.4569, DriveFragment.driverLocation?.lng)

        // Moving the clock 5 s forward makes the next send due, so the second position is reported
        // as well.
        idleFor(5000)
        simulateLocation(44.8030, 20.4660)
        waitFor { TestBackend.stub.position(DRIVER_EMAIL)?.takeIf { it[0] == 44.8030 } }
        assertEquals(20.4660, DriveFragment.driverLocation?.lng)
    }

    @Test
    fun theLocationServiceStopsAtLogout() {
        val main = loggedIn()
        val service = locationService()
        main.findViewById<View>(R.id.fabProfile).performClick()
        waitFor { main.findViewById<View>(R.id.btnLogout) }.performClick()
        // Logout is complete once the main screen starts another activity; only after that are the
        // queued commands delivered to the service.
        waitFor { shadowOf(main).nextStartedActivity }
        service.deliverStarts()

        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertTrue(shadowOf(service.get()).isForegroundStopped)
    }

    @Test
    fun nearTheDestinationOfTheStartedRideTheDriverIsSetFinishing() {
        val main = loggedIn()
        val service = locationService()
        val rideId = TestBackend.stub.assignRide(DRIVER_EMAIL, "knez mihailova", "aerodrom", false)
        val drive = ViewModelProvider(main)[DriveViewModel::class.java]
        drive.setEvent(DriveContract.Event.LoadActiveRides)
        // Each step is awaited before the next event because the view model changes state
        // asynchronously: ride loaded, then arrived, then in ride.
        waitFor { drive.currentState.activeRide?.id?.takeIf { it == rideId } }
        drive.setEvent(DriveContract.Event.DriverArrived)
        waitFor { drive.currentState.isArrived().takeIf { it } }
        drive.setEvent(DriveContract.Event.StartRide)
        waitFor { drive.currentState.isInRide().takeIf { it } }
        service.deliverStarts()

        // far from the destination nothing changes: a new request cannot reach a driver in a ride
        ViewModelProvider(main)[UserViewModel::class.java].setEvent(UserContract.Event.SetAvailability(true))
        simulateLocation(44.8176, 20.4569)
        waitFor { TestBackend.stub.position(DRIVER_EMAIL) }
        // The pause gives the position time to be processed before the check; a creation that
        // fails shows up as null.
        Thread.sleep(500)
        assertNull(runCatching { TestBackend.stub.createRideRequest(DRIVER_EMAIL, "slavija", "knez mihailova", false) }.getOrNull())

        // within 500 m of the destination the server learns the ride is finishing: the next ride can be offered
        val ride = TestBackend.stub.rideInfo(rideId)
        idleFor(5000)
        // 0.003 degrees of latitude is about 330 m, which is inside the 500 m radius, and the 5 s
        // idle just before makes this position's send due.
        simulateLocation(ride["destinationLat"].asDouble + 0.003, ride["destinationLng"].asDouble)
        // Creation succeeding here shows the driver has left the in-ride state.
        waitFor { runCatching { TestBackend.stub.createRideRequest(DRIVER_EMAIL, "slavija", "knez mihailova", false) }.getOrNull() }
    }

    // ------------------------------------------------------------------ job 43: push messages

    @Test
    fun aRideRequestPushedInTheBackgroundIsReportedAndRingsInAFullScreenNotification() {
        val rideId = onlineRideRequest(loggedInInBackground())
        push("101-1", "ride-request", rideId)

        // The backend must record this ride as received with source fcm.
        waitFor { TestBackend.stub.receivedFrom(rideId) }.let { assertEquals("fcm", it) }
        val notification = rideNotification()!!
        // A full-screen intent is required, the first action must be the accept button, and the
        // channel must not be muted.
        assertNotNull(notification.fullScreenIntent)
        assertEquals(app.getString(R.string.new_rid_accept_ride), notification.actions[0].title.toString())
        assertNotEquals(NotificationManager.IMPORTANCE_NONE,
            notifications.getNotificationChannel(notification.channelId).importance)
        // a ride request rings long: still after 3 s, no more after 8 s
        idleFor(3500)
        assertTrue(ringing())
        idleFor(5000)
        assertFalse(ringing())
    }

    @Test
    fun aRingtoneThatFailsToPlayLeavesTheNextRequestRinging() {
        val rideId = onlineRideRequest(loggedInInBackground())
        ShadowMediaPlayer.addException(ringtone(R.raw.beep), IOException("unreadable"))
        // The beep now fails to load, so the first push raises IOException out of push().
        assertThrows(IOException::class.java) { push("101-1", "ride-request", rideId) }
        // Resetting the shadow's static state removes the registered exception and the create
        // listener that push() did not clear; the ringtones are then registered again.
        players.clear()
        ShadowMediaPlayer.resetStaticState()
        playableRingtones()
        push("101-2", "ride-request", rideId)
        // A second push with a new id must still ring, so the failed attempt left nothing behind
        // that blocks ringing.
        assertTrue(ringing())
    }

    @Test
    fun aPushAlreadyReceivedIsDropped() {
        val rideId = onlineRideRequest(loggedInInBackground())
        push("101-1", "ride-request", rideId)
        // Clearing the tray and idling 9 s, past the long ring, removes every sign of the first
        // push, so any notification or sound after this would come from the duplicate.
        notifications.cancelAll()
        idleFor(9000)

        // Same _nid as the first push, so this message must be recognised and dropped.
        push("101-1", "ride-request", rideId)
        assertNull(rideNotification())
        assertFalse(ringing())
    }

    @Test
    fun aPushWhileTheDriveScreenIsVisibleGoesToTheDriveScreen() {
        val main = loggedIn()
        val rideId = onlineRideRequest(main)
        // Collects local broadcasts on the action the app uses to pass a push to the drive screen
        // while it is visible.
        val broadcasts = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { broadcasts += intent }
        }, IntentFilter("com.torsavio.partner.notification.handle"))

        push("fcm-visible", "ride-request", rideId)
        // The NOTIFICATION extra carries the message, recognised here by its push id; no tray
        // notification is posted.
        assertTrue(broadcasts.any { it.getStringExtra("NOTIFICATION")!!.contains("fcm-visible") })
        assertNull(rideNotification())
        // The drive screen then opens the request dialog under the tag ride_request_tag.
        waitFor { main.driveFragment().childFragmentManager.findFragmentByTag("ride_request_tag") }
    }

    @Test
    fun aRideCancellationRingsShortAndAssignedRideExtraLong() {
        loggedInInBackground()
        val assigned = TestBackend.stub.assignRide(DRIVER_EMAIL, "knez mihailova", "slavija", false)
        push("101-1", "ride-assigned", assigned)
        assertEquals("fcm", waitFor { TestBackend.stub.receivedFrom(assigned) })
        assertEquals(app.getString(R.string.new_ride_assigned_button), rideNotification()!!.actions[0].title.toString())
        // Still ringing at 8.5 s, after the point where a ride request has stopped ringing; by
        // 16.5 s this ringing has stopped too.
        idleFor(8500)
        assertTrue(ringing())
        idleFor(8000)
        assertFalse(ringing())

        // The cancellation replaces notification 58 with a single action and rings briefly,
        // stopping within 3.5 s.
        push("101-2", "ride-canceled", assigned)
        assertEquals(app.getString(R.string.notification_ride_cancelled_title),
            rideNotification()!!.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(1, rideNotification()!!.actions.size)
        assertTrue(ringing())
        idleFor(3500)
        assertFalse(ringing())
    }

    @Test
    fun otherEventTypesOnlyNotify() {
        loggedIn()
        val scheduled = TestBackend.stub.createScheduledRide(DRIVER_EMAIL, "knez mihailova", "aerodrom", null, "")
        // shown in the tray even with the drive screen in front
        push("101-7", "scheduled-ride-assigned", scheduled, "New scheduled ride", "Tomorrow: Knez Mihailova")
        // Posted under the push id as tag with the given title and text, with no actions, no
        // ringing and no received report.
        val standard = shadowOf(notifications).getNotification("101-7", 58)!!
        assertEquals("New scheduled ride", standard.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Tomorrow: Knez Mihailova", standard.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(standard.actions.isNullOrEmpty())
        assertFalse(ringing())
        assertNull(TestBackend.stub.receivedFrom(scheduled))
    }

    // ------------------------------------------------------------------ job 44: the notification's action

    @Test
    fun acceptingFromTheTrayAcceptsTheRideAndStopsTheRinging() {
        val rideId = onlineRideRequest(loggedInInBackground())
        push("101-1", "ride-request", rideId)
        assertTrue(ringing())

        // Firing the accept action must mark the ride accepted with driver_id 101 on the backend,
        // then stop the ringing and remove the notification.
        tap(rideNotification()!!.actions[0].actionIntent)
        waitFor { TestBackend.stub.rideInfo(rideId).takeIf { it["accepted"].asBoolean } }
        assertEquals(101, TestBackend.stub.rideInfo(rideId)["driver_id"].asInt)
        // Ringing stops asynchronously, so the test waits for it instead of checking only once.
        waitFor { (!ringing()).takeIf { it } }
        assertNull(rideNotification())
    }

    @Test
    fun confirmingAnAssignedRideFromTheTray() {
        loggedInInBackground()
        val rideId = TestBackend.stub.assignRide(DRIVER_EMAIL, "knez mihailova", "slavija", false)
        push("101-1", "ride-assigned", rideId)

        tap(rideNotification()!!.actions[0].actionIntent)
        // The backend shows the confirmation as confirmed equal to 1.
        waitFor { TestBackend.stub.rideInfo(rideId).takeIf { it["confirmed"].asInt == 1 } }
        waitFor { (!ringing()).takeIf { it } }
    }

    @Test
    fun aRideNoLongerOfferedGivesTheFailureNotification() {
        val rideId = onlineRideRequest(loggedInInBackground())
        push("101-1", "ride-request", rideId)
        // The customer cancels before the tap, so the accept that follows must fail.
        TestBackend.stub.cancelAsCustomer(rideId)

        tap(rideNotification()!!.actions[0].actionIntent)
        // The failure notification takes the same id with a fixed title and text, and the ride
        // stays unaccepted.
        val failure = waitFor { rideNotification()?.takeIf { it.extras.getString(Notification.EXTRA_TITLE) == "Ride not available" } }
        assertEquals("This ride is no longer offered to you.", failure.extras.getString(Notification.EXTRA_TEXT))
        assertFalse(TestBackend.stub.rideInfo(rideId)["accepted"].asBoolean)
    }

    // ------------------------------------------------------------------ opening the app from the notification

    @Test
    fun openingTheAppFromTheNotificationShowsTheRideRequest() {
        val rideId = onlineRideRequest(loggedInInBackground())
        push("101-1", "ride-request", rideId)
        // The open action is the last one, and its saved intent must target MainActivity.
        val open = rideNotification()!!.actions.last()
        assertEquals(app.getString(R.string.notification_action_title), open.title.toString())

        val intent = shadowOf(open.actionIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // Starting the main screen with that intent must show the request dialog and clear the
        // tray notification.
        val main = mainScreen(intent).get()
        waitFor { main.driveFragment().childFragmentManager.findFragmentByTag("ride_request_tag") }
        assertNull(rideNotification())
    }
}
