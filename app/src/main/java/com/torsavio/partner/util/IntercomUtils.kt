/*
 * Connects the signed-in user to the Intercom SDK and opens its messenger or help center.
 * intercomLogin(Application, User?) clears any previous session, signs the user id with
 * HMAC-SHA256 and sets it as the user hash, registers the identified user, then sends the device
 * push token; contact details go out through updateUser only once registration succeeds.
 * Registration is asynchronous, so the push token is sent right after the login call is issued,
 * not from its callback.
 */
package com.torsavio.partner.util

import android.app.Application
import android.util.Log
import com.torsavio.partner.repository.model.User
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import io.intercom.android.sdk.push.IntercomPushClient
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

fun openMessagingCenter() {
    Log.d(TAG, "openMessagingCenter")
    Intercom.client().present()
}

fun openHelpCenter() {
    Intercom.client().present(IntercomSpace.HelpCenter)
}

fun intercomLogout() {
    Log.d(TAG, "intercomLogout")
    Intercom.client().logout()
}

fun intercomLogin(context: Application, user: User?) {
    // A null user leaves any existing session untouched and only logs an error.
    user?.let { currentUser ->
        val token = currentUser.deviceToken
        // logout to clear former intercom user
        Intercom.client().logout()
        // login into intercom with current user
        intercomLogin(currentUser)
        // send to intercom our token to enable notifications support
        IntercomPushClient().sendTokenToIntercom(context, token)
    } ?: run {
        Log.e(TAG, "Unable to initialize Intercom, user is null")
    }
}

private fun intercomLogin(currentUser: User) {
    val secretKey = generateHMAC(currentUser.id.toString())
    // The hash has to be set before loginIdentifiedUser; if generateHMAC failed, an empty string
    // is sent in its place.
    Intercom.client().setUserHash(secretKey ?: "")
    val registration = Registration.create().withUserId(currentUser.id.toString())
    Intercom.client().loginIdentifiedUser(registration, object : IntercomStatusCallback {
        override fun onSuccess() {
            Log.d(TAG, "loginIdentifiedUser has been successful!")
            // Attributes are sent only after a successful login so they attach to the identified
            // user; a failed login only logs.
            updateUser(currentUser)
        }

        override fun onFailure(error: IntercomError) {
            Log.e(TAG, "loginIdentifiedUser has failed: ${error.errorMessage}")
        }
    })
}

private fun generateHMAC(userId: String): String? {
    return try {
        val mac = Mac.getInstance(HMAC_ALGORITHM)
        val secretKey = "YOUR_INTERCOM_HMAC_SECRET".toByteArray(Charsets.UTF_8)
        mac.init(SecretKeySpec(secretKey, HMAC_ALGORITHM))
        val digest = mac.doFinal(userId.toByteArray(Charsets.UTF_8))
        val result = StringBuilder()
        for (b in digest) {
            // Each byte becomes two lowercase hex digits, with negative bytes formatted as
            // unsigned, so a SHA-256 digest yields 64 characters.
            result.append(String.format("%02x", b))
        }
        Log.d(TAG, "hMAC generated")
        result.toString()
    } catch (e: Exception) {
        Log.e(TAG, "Generating hMAC failed")
        null
    }
}

private fun updateUser(user: User) {
    val userAttributes = UserAttributes.Builder()
        .withName(user.fullName())
        .withEmail(user.email)
        .withPhone(user.phone)
        .build()
    Intercom.client().updateUser(userAttributes, object : IntercomStatusCallback {
        override fun onSuccess() {
            Log.d(TAG, "updateUser: Success!")
        }

        override fun onFailure(error: IntercomError) {
            Log.e(TAG, "updateUser: Failed: ${error.errorMessage}")
        }
    })
}

private const val TAG = "IntercomUtils"
private const val HMAC_ALGORITHM = "HmacSHA256"
