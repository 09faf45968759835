package com.torsavio.partner

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torsavio.partner.stub.BackendStub
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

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
