/*
 * General helpers for strings, numbers, views, activities and navigation. The Fragment and
 * Activity keyboard helpers find a view and pass it to the Context versions, which call
 * InputMethodManager. The EditText variants use window insets controllers instead.
 */
package com.torsavio.partner.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.torsavio.partner.LoginActivity
import com.torsavio.partner.MainActivity
import java.time.ZoneId
import java.time.ZonedDateTime

fun String.isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.getLocalShortTime(): String {
    // Swapping the space for "T" and appending "Z" makes the string ISO-8601 UTC, shown in the
    // device's zone. Parse errors propagate to the caller.
    val resultTime = ZonedDateTime.parse(this.replace(" ", "T") + "Z").withZoneSameInstant(ZoneId.systemDefault())
    // The hour is not padded but the minutes are: 9 hours 5 minutes gives "9:05".
    return resultTime.hour.toString() + ":" + resultTime.minute.toHumaneReadableMinutes()
}

fun Int.toHumaneReadableMinutes(): String {
    return when (this) {
        0 -> "00"
        in 1..9 -> "0${this}"
        else -> this.toString()
    }
}

fun Double?.asRSD(): String {
    // A null amount gives an empty string; otherwise the plain Double text is used, so 250.0 gives
    // "250.0 RSD".
    return this?.toString()?.plus(" RSD") ?: ""
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is detached from its activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    // Falls back to a new, unattached View when nothing has focus.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.showKeyboard(viewInFocus: View) {
    activity?.showKeyboard(viewInFocus)
}

fun Fragment.showKeyboard() {
    view?.let { activity?.showKeyboard(it) }
}

fun Activity.showKeyboard() {
    showKeyboard(currentFocus ?: View(this))
}

fun Context.showKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@Suppress("DEPRECATION")
fun AppCompatEditText.showKeyboard(window: Window?) {
    // From Android 11 on, this uses the view's own insets controller, which is null while the view
    // is detached. Below that, it builds a compat controller from the given window, and a null
    // window means nothing happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowInsetsController?.show(WindowInsetsCompat.Type.ime())
    } else {
        window?.let {
            val insetsController = WindowInsetsControllerCompat(window, this)
            insetsController.show(WindowInsetsCompat.Type.ime())
        }
    }
}

@Suppress("DEPRECATION")
fun AppCompatEditText.hideKeyboard(window: Window?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowInsetsController?.hide(WindowInsetsCompat.Type.ime())
    } else {
        window?.let {
            val insetsController = WindowInsetsControllerCompat(window, this)
            insetsController.hide(WindowInsetsCompat.Type.ime())
        }
    }
}

fun Activity.proceedToMainActivity() {
    // Skipped once the activity is finishing, so a second call after finish() starts nothing.
    if (!isFinishing) {
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP with NEW_TASK brings MainActivity to the top and clears activities above it.
        // finish() then removes the caller.
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mainActivityIntent)
        finish()
    }
}

fun Activity.setupSystemBottomNavigation(show: Boolean) {
    // Only the navigation bars are affected; the status bar stays as it is.
    val insetsController = WindowInsetsControllerCompat(window, window.decorView)
    if (show) {
        insetsController.show(WindowInsetsCompat.Type.navigationBars())
    } else {
        insetsController.hide(WindowInsetsCompat.Type.navigationBars())
    }
}

/**
 * Opens the dialer with the number filled in; the user places the call.
 */
fun Context.makeAPhoneCall(phone: String) {
    // ACTION_DIAL needs no call permission, unlike ACTION_CALL.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

fun Context.openPhoneSettings() {
    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
}

fun Context.copyToClipboard(text: String) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text also serves as the clip's label.
    clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text))
}

fun Activity.proceedToLoginActivity() {
    // Same guard and flags as proceedToMainActivity, but it opens LoginActivity.
    if (!isFinishing) {
        val loginActivityIntent = Intent(this, LoginActivity::class.java)
        loginActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        loginActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(loginActivityIntent)
        finish()
    }
}

inline fun EditText.afterTextChanged(crossinline afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Only the finished text is forwarded; the other two callbacks are required by
            // TextWatcher and do nothing.
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Empty
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Empty
        }
    })
}

fun NavController.safeNavigate(direction: NavDirections) {
    // Navigates only when the current destination defines the direction's action. Otherwise the
    // call is dropped, which avoids the exception navigate throws for an unknown action.
    currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
}
