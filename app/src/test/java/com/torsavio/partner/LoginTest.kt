/*
 * Exercises the login screen end to end under Robolectric, and each test starts from
 * TestBackend.fresh(). A test builds LoginActivity and fills and submits the form through submit.
 * It then waits either for MainActivity to be started or for an error text, and reads
 * sessionViewModel's state or the Intercom registration. Two tests reuse what an earlier login
 * stored: they emit LoggedOut to drop the in-memory session, then build a second LoginActivity
 * that has to rebuild its state from storage alone.
 */
package com.torsavio.partner

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import androidx.room.Room
import com.torsavio.partner.repository.data.source.local.db.AppDatabase
import com.torsavio.partner.ui.state.SessionContract
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun backend() {
        TestBackend.fresh()
    }

    private fun startLogin(): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // setup() runs the activity through create, start and resume, but the layout may be filled
        // later, so the login button is awaited before any test touches the form.
        waitFor { activity.findViewById<android.view.View>(R.id.btnLogin) }
        return activity
    }

    private fun LoginActivity.submit(email: String, password: String, save: Boolean = false) {
        findViewById<EditText>(R.id.emailEditText).setText(email)
        findViewById<EditText>(R.id.passwordEditText).setText(password)
        // The checkbox is always written, so a call with the default leaves password saving off
        // even if an earlier start had ticked it.
        findViewById<CheckBox>(R.id.cbSavePassword).isChecked = save
        findViewById<android.view.View>(R.id.btnLogin).performClick()
    }

    private fun Activity.opensMainActivity() = waitFor {
        // nextStartedActivity removes the intent it returns from Robolectric's queue. An intent
        // for any other screen is therefore dropped and the lambda returns null, and waitFor keeps
        // polling until MainActivity's intent arrives.
        shadowOf(this).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun logInStoresTheSessionAndOpensTheMainScreen() {
        val activity = startLogin()
        activity.submit(DRIVER_EMAIL, DRIVER_PASSWORD)
        activity.opensMainActivity()

        val state = activity.sessionViewModel.uiState.value
        assertEquals(SessionContract.UserStatus.LoggedIn, state.status)
        assertEquals(DRIVER_EMAIL, state.user?.email)
        assertTrue(state.user!!.accessToken.isNotEmpty())
        assertTrue(state.qrBitmap != null)
        // The Intercom registration must carry the logged-in user's id as a string.
        assertEquals(state.user!!.id.toString(), Intercom.client().registration?.userId)
    }

    @Test
    fun loginErrorsAreShown() {
        val activity = startLogin()
        val root = activity.window.decorView
        // Three failures run in a row on one activity: an empty email, an email without "@", and a
        // wrong password. The first two are matched against string resources and the last against
        // a literal text.
        activity.submit("", DRIVER_PASSWORD)
        waitFor { root.findText(activity.getString(R.string.login_error_all_fields_required)) }
        activity.submit("marko.example.com", DRIVER_PASSWORD)
        waitFor { root.findText(activity.getString(R.string.login_error_invalid_email_format)) }
        activity.submit(DRIVER_EMAIL, "wrong")
        waitFor { root.findText("Wrong e-mail or password.") }
        // After all three failures no session may exist.
        assertEquals(SessionContract.UserStatus.LoggedOut, activity.sessionViewModel.uiState.value.status)
    }

    @Test
    fun savedPasswordFillsTheFormAtTheNextStart() {
        val first = startLogin()
        first.submit(DRIVER_EMAIL, DRIVER_PASSWORD, save = true)
        first.opensMainActivity()
        // Emitting LoggedOut drops the in-memory session, so the next start has only what was
        // saved with the checkbox.
        first.sessionViewModel.setEvent(SessionContract.Event.LoggedOut)

        val next = startLogin()
        // ifEmpty { null } turns the still-empty field into null, so waitFor polls until the saved
        // password has been written into the form.
        waitFor { next.findViewById<EditText>(R.id.passwordEditText).text.toString().ifEmpty { null } }
        assertEquals(DRIVER_EMAIL, next.findViewById<EditText>(R.id.emailEditText).text.toString())
        assertEquals(DRIVER_PASSWORD, next.findViewById<EditText>(R.id.passwordEditText).text.toString())
        assertTrue(next.findViewById<CheckBox>(R.id.cbSavePassword).isChecked)
    }

    @Test
    fun aStoredSessionIsRestoredAtStart() {
        val first = startLogin()
        first.submit(DRIVER_EMAIL, DRIVER_PASSWORD)
        first.opensMainActivity()
        // as after a restart: nothing in memory, the stored user is read back
        first.sessionViewModel.setEvent(SessionContract.Event.LoggedOut)

        // No form is filled on this start; the test only waits for MainActivity to be opened from
        // the stored session.
        val next = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        next.opensMainActivity()
        assertEquals(DRIVER_EMAIL, next.sessionViewModel.uiState.value.user?.email)

        // a stored user whose compliments were written as null is read back too
        val users = Room.databaseBuilder(next, AppDatabase::class.java, AppDatabase.DATABASE_NAME).build()
        // The update runs inside runBlocking, so it completes before the database is closed and
        // before the next activity reads the row.
        runBlocking { users.userDao().updateCompliments(next.sessionViewModel.uiState.value.user!!.id, null) }
        users.close()
        // Memory is cleared again, so the third start has to read back the altered row.
        next.sessionViewModel.setEvent(SessionContract.Event.LoggedOut)
        val after = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        after.opensMainActivity()
        assertEquals(DRIVER_EMAIL, after.sessionViewModel.uiState.value.user?.email)
    }
}
