/*
 * Robolectric test that starts LoginActivity on a simulated 360x640 dp xhdpi screen. It waits for
 * the login button to become visible and checks that the email and password fields exist. It then
 * renders the whole window into a PNG and prints its path. waitFor() drives the paused main looper
 * so that posted work runs before each lookup.
 */
package com.torsavio.partner

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A fresh install starts through the splash to the login form; the screen is saved as a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    @Test
    fun freshInstallStartsToLoginForm() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().visible().get()
        val button = waitFor { activity.findViewById<View>(R.id.btnLogin) }
        assertEquals(View.VISIBLE, button.visibility)
        assertNotNull(activity.findViewById(R.id.emailEditText))
        assertNotNull(activity.findViewById(R.id.passwordEditText))

        val root = activity.window.decorView
        // xhdpi is twice the base density, so 360x640 dp becomes exactly the 720x1280 pixels used
        // to measure, lay out and draw the window.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The screenshot.dir system property picks the folder; without it the file goes to
        // target/screenshots under the working directory.
        val out = File(System.getProperty("screenshot.dir", "target/screenshots"), "login.png")
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT ${out.absolutePath}")
    }

    private fun <T> waitFor(find: () -> T?): T {
        // Up to 100 tries with 50 ms sleeps, about 5 s of wall time, then one last try that fails
        // with "not shown".
        repeat(100) {
            // Idling runs the tasks queued on the paused main looper; without it, posted view work
            // would never run.
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        return find() ?: throw AssertionError("not shown")
    }
}
