package com.torsavio.partner

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.torsavio.partner.service.location.LocationUpdateService
import com.torsavio.partner.stub.BackendStub
import com.torsavio.partner.ui.drive.DriveFragment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController

/** The backend stand-in, one per test JVM on the port the app's BuildConfig points at; reset by each test. */
object TestBackend {
    val stub: BackendStub by lazy { BackendStub.start(Integer.getInteger("backend.port", 18080)) }

    fun fresh(): BackendStub {
        mainScreens.onEach { runCatching { it.pause().stop().destroy() } }.clear()
        return stub.also { it.reset() }
    }
}

/** Main screens the tests opened: the next test closes them, so their drive screens take none of its broadcasts. */
private val mainScreens = mutableListOf<ActivityController<MainActivity>>()

fun mainScreen(intent: Intent): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { mainScreens += it }

const val DRIVER_EMAIL = "marko@example.com"
const val DRIVER_PASSWORD = "marko123"

/** Logs in through the login form as the driver does; returns the login screen, still open, and the intent it starts. */
fun logIn(email: String = DRIVER_EMAIL, password: String = DRIVER_PASSWORD): Pair<ActivityController<LoginActivity>, Intent> {
    val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
    val login = controller.get()
    waitFor { login.findViewById<View>(R.id.btnLogin) }
    login.findViewById<EditText>(R.id.emailEditText).setText(email)
    login.findViewById<EditText>(R.id.passwordEditText).setText(password)
    login.findViewById<View>(R.id.btnLogin).performClick()
    return controller to waitFor { shadowOf(login).nextStartedActivity }
}

/** Logs in and opens the main screen it leads to; the login screen is closed, or it would take the session's effects too. */
fun mainScreenAfterLogin(email: String = DRIVER_EMAIL, password: String = DRIVER_PASSWORD): ActivityController<MainActivity> {
    val (login, intent) = logIn(email, password)
    login.pause().stop().destroy()
    return mainScreen(intent)
}

fun MainActivity.driveFragment() =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.fragments.first { it is DriveFragment } as DriveFragment

/** The phone's GPS reports the driver at lat/lng now. */
fun simulateLocation(lat: Double, lng: Double) {
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
    shadowOf(Looper.getMainLooper()).idle()
}

/** The location service as the platform runs it: created by the app's first start of it, then every further start reaches it. */
fun locationService(): ServiceController<LocationUpdateService> {
    val first = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
    assertEquals(LocationUpdateService::class.java.name, first.component?.className)
    return Robolectric.buildService(LocationUpdateService::class.java, first).create().startCommand(0, 1)
}

fun ServiceController<LocationUpdateService>.deliverStarts() {
    generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.forEach { withIntent(it).startCommand(0, 2) }
}

/** Runs the main looper (and lets background work finish) until [find] gives a value. */
fun <T> waitFor(timeoutMs: Long = 10_000, find: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        find()?.let { return it }
        Thread.sleep(20)
    }
    return find() ?: throw AssertionError("timed out")
}

/** The first text view under this view whose text is [text]. */
fun View.findText(text: String): TextView? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

/** What the driver grants on the permission pages: location (also in the background), GPS on, notifications, no battery optimisation. */
fun grantEverything() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
    val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(locationManager).setLocationEnabled(true)
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
        .setIgnoringBatteryOptimizations(app.packageName, true)
}
