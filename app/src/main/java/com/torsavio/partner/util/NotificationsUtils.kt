/*
 * Builds and posts the app's notifications and routes incoming ride events. processReceivedMessage
 * is the entry point. Once the application accepts an EventData, it reports ride requests and
 * assignments to the repository. It then either broadcasts the event to a visible drive screen,
 * rings and posts a full-screen notification, or posts a standard one. Every builder uses the
 * app_name string as channel id, so on Android 8 and later createChannel must have registered that
 * id before posting. Pending intents open MainActivity or signal RideReceiver, and the event
 * travels as Gson JSON under FBS_INTENT_EXTRA_KEY, which getEventDataFromIntent reads back.
 */
package com.torsavio.partner.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.torsavio.partner.CarGoPartnerApplication
import com.torsavio.partner.MainActivity
import com.torsavio.partner.R
import com.torsavio.partner.receiver.RideReceiver
import com.torsavio.partner.repository.RideRequestRepository
import com.torsavio.partner.repository.data.source.network.requiest.EventData
import com.torsavio.partner.service.ring.ExtraLongRinger
import com.torsavio.partner.service.ring.LongRinger
import com.torsavio.partner.service.ring.ShortRinger
import com.torsavio.partner.socket.RIDE_ASSIGNED
import com.torsavio.partner.socket.RIDE_REQUEST
import com.torsavio.partner.ui.permissions.model.Permission
import com.google.gson.Gson

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

private const val TAG = "NotificationsUtils"

/**
 * Builds the persistent, silent notification for location tracking. setOngoing keeps the user from
 * swiping it away, and its single action opens MainActivity through getPendingIntent.
 */
fun getLocationServiceNotification(context: Context): Notification {
    return NotificationCompat.Builder(context, context.resources.getString(R.string.app_name))
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setChannelId(context.resources.getString(R.string.app_name))
        .addAction(R.drawable.ic_logo_pin, context.getString(R.string.notification_action_title), getPendingIntent(context))
        .setSmallIcon(R.drawable.ic_logo_pin)
        .setContentTitle(context.getString(R.string.location_notification_text))
        .setTicker(context.getString(R.string.location_notification_text))
        .setOngoing(true)
        .setSilent(true)
        .setWhen(System.currentTimeMillis())
        .build()
}

private fun getFullScreenNotification(context: Context, data: EventData): Notification {
    // One activity intent carrying the event JSON serves both as the full-screen intent and as the
    // trailing generic action.
    val action = getPendingIntentWithData(context, data)

    // setTimeoutAfter removes the notification after data.notificationTimeout milliseconds, so a
    // stale ride prompt disappears by itself.
    val builder = NotificationCompat.Builder(context, context.resources.getString(R.string.app_name))
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setCategory(Notification.CATEGORY_ALARM)
        .setChannelId(context.resources.getString(R.string.app_name))
        .setTimeoutAfter(data.notificationTimeout)
        .setSmallIcon(R.drawable.ic_logo_pin)
        .setContentTitle(data.getNotificationTitle(context))
        .setContentText(data.getNotificationText(context))
        .setFullScreenIntent(action, true)
        .setWhen(System.currentTimeMillis())
    // The coloured main button appears only for RIDE_REQUEST or RIDE_ASSIGNED events that have a
    // payload id; other events get just the generic action.
    getMainAction(context, data)?.let {
        val spannable = SpannableString(data.getNotificationMainButtonText(context))
        // The span colours the whole label, from index 0 to its length, with green_light.
        spannable.setSpan(ForegroundColorSpan(context.getColor(R.color.green_light)), 0, spannable.length, 0)
        builder.addAction(R.drawable.ic_logo_pin, spannable, it)
    }
    // Icon 0 means this action has no icon of its own.
    builder.addAction(0, context.getString(R.string.notification_action_title), action)
    return builder.build()
}

/**
 * Maps the event to a RideReceiver broadcast. For example, a RIDE_REQUEST with payload id 42
 * yields an intent whose ACCEPT_RIDE_INTENT_EXTRA_KEY extra is "42". A missing id, or any other
 * event type, yields null.
 */
private fun getMainAction(context: Context, data: EventData): PendingIntent? {
    val rideId = data.payload?.id?.toInt()
    return if (rideId != null) {
        when(data.eventType) {
            RIDE_REQUEST -> getMainActionIntent(context, ACCEPT_RIDE_INTENT_EXTRA_KEY, rideId)
            RIDE_ASSIGNED -> getMainActionIntent(context, RIDE_ASSIGNED_INTENT_EXTRA_KEY, rideId)
            else -> null
        }

    } else null
}

private fun getMainActionIntent(context: Context, key: String, rideId: Int): PendingIntent {
    val intent = Intent(context, RideReceiver::class.java)
    intent.putExtra(key, rideId.toString())
    // Every call uses request code 0 and the same receiver, so FLAG_UPDATE_CURRENT reuses one
    // PendingIntent and replaces its extras with the latest ride's.
    return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
}

/**
 * Unlike the full-screen builder, this one takes title and body straight from the event. It
 * dismisses itself on tap and opens MainActivity without event data.
 */
private fun getStandardNotification(context: Context, data: EventData): Notification {
    return NotificationCompat.Builder(context, context.resources.getString(R.string.app_name))
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setCategory(Notification.CATEGORY_ALARM)
        .setChannelId(context.resources.getString(R.string.app_name))
        .setSmallIcon(R.drawable.ic_logo_pin)
        .setContentTitle(data.title)
        .setContentText(data.body)
        .setAutoCancel(true)
        .setFullScreenIntent(getPendingIntent(context), true)
        .setWhen(System.currentTimeMillis())
        .build()
}

/**
 * The id doubles as the user-visible channel name, and IMPORTANCE_HIGH lets notifications on this
 * channel pop up.
 */
fun createChannel(context: Context, channelId: String) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
    notificationManager.createNotificationChannel(channel)
}

private fun getPendingIntent(context: Context): PendingIntent {
    val notificationIntent = Intent(context, MainActivity::class.java)
    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
    return PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
}

/**
 * Serialises the whole event with Gson so MainActivity can rebuild it from FBS_INTENT_EXTRA_KEY.
 * FLAG_ACTIVITY_NEW_TASK lets the activity start from outside an existing task.
 */
private fun getPendingIntentWithData(context: Context, data: EventData): PendingIntent {
    val notificationIntent = Intent(context, MainActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra(FBS_INTENT_EXTRA_KEY, Gson().toJson(data))
    return PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}

/**
 * Reads the JSON string stored under FBS_INTENT_EXTRA_KEY; String is Serializable, which the typed call
 * needs. Throws if the intent has no extras.
 */
fun getEventDataFromIntent(intent: Intent): Serializable? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Log.d(TAG, "Getting data from intent on Tiramisu and after OS version")
        intent.extras!!.getSerializable(FBS_INTENT_EXTRA_KEY, String::class.java)
    } else {
        Log.d(TAG, "Getting data from intent on pre-Tiramisu OS version")
        @Suppress("DEPRECATION")
        intent.extras!!.getSerializable(FBS_INTENT_EXTRA_KEY)
    }
}

/**
 * Same as getEventDataFromIntent, for the string stored under the given key.
 */
fun Intent.getSerializableStringFromIntentWithKey(key: String): Serializable? {
    // Unlike getEventDataFromIntent, the safe calls return null instead of throwing when the
    // intent has no extras.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        extras?.getSerializable(key, String::class.java)
    } else {
        @Suppress("DEPRECATION")
        extras?.getSerializable(key)
    }
}

fun processReceivedMessage(application: CarGoPartnerApplication, scope: CoroutineScope,
                           extraLongRinger: ExtraLongRinger, longRinger: LongRinger, shortRinger: ShortRinger,
                           rideRequestRepository: RideRequestRepository, eventData: EventData
) {
    // Only events that the application accepts through invalidateNotification are handled; a false
    // result drops the event entirely.
    if(application.invalidateNotification(eventData)) {
        val requestId = eventData.payload?.id?.toInt()
        if (requestId != null) {
            if (eventData.eventType == RIDE_REQUEST || eventData.eventType == RIDE_ASSIGNED) {
                Log.d(TAG, "Event '${eventData.eventType}' is received: $requestId")
                // Source tag for the repository: COMMUNICATION_SOURCE_WEB_SOCKET gives "ws", any
                // other non-null source gives "fcm", and null gives an empty string.
                val source = if (eventData.source != null) {
                    when (eventData.source) {
                        COMMUNICATION_SOURCE_WEB_SOCKET -> "ws"
                        else -> "fcm"
                    }
                } else {
                    ""
                }
                // launchIn collects the flow in scope without waiting, so the time stamp and the
                // routing below run right away.
                rideRequestRepository.received(requestId, source).launchIn(scope)
                // The receive time is stamped on the payload from the monotonic nanoTime clock
                // before the event is routed.
                eventData.payload?.requestedAtNanoTime = System.nanoTime()
            }
        }
        // Routing order: a forced standard notification comes first, then the visible drive
        // screen, then a floating or standard notification.
        if(eventData.alwaysShowNotification()) {
            showStandardNotification(application, eventData)
        } else {
            if (application.isDriveScreenVisible()) {
                // The visible drive screen handles the event itself
                val serializable = Gson().toJson(eventData)
                // Local broadcasts stay inside the app process; the FBS_INTENT_EXTRA_KEY key matches the
                // one getEventDataFromIntent reads.
                val eventsIntent = Intent(FBS_INTENT_ACTION)
                eventsIntent.putExtra(FBS_INTENT_EXTRA_KEY, serializable)
                LocalBroadcastManager.getInstance(application)
                    .sendBroadcast(eventsIntent)
            } else {
                if(eventData.floatingNotification()) {
                    showFloatingNotification(application, extraLongRinger, longRinger, shortRinger, eventData)
                } else {
                    showStandardNotification(application, eventData)
                }
            }
        }
    }
}

@SuppressLint("MissingPermission")
private fun showFloatingNotification(context: Context, extraLongRinger: ExtraLongRinger, longRinger: LongRinger, shortRinger: ShortRinger, data: EventData) {
    Log.d(TAG, "${data.source} is showing time-sensitive notification: ${data.nid}")
    // With no ringtone the full-screen notification stays silent. Otherwise ringShort takes
    // precedence over ringExtraLong, and the long ringer is the fallback.
    data.getRingtone(context)?.let {
        Log.d(TAG, "Should start ringing: ${data.eventType}")
        if(data.ringShort()) {
            shortRinger.startBeeping(it)
        } else if(data.ringExtraLong()) {
            extraLongRinger.startBeeping(it)
        } else {
            longRinger.startBeeping(it)
        }
    }
    // The fixed id makes each new floating notification replace the previous one.
    NotificationManagerCompat.from(context).notify(FUNCTIONAL_NOTIFICATION_ID, getFullScreenNotification(context, data))
}

@SuppressLint("MissingPermission")
private fun showStandardNotification(context: Context, data: EventData) {
    Log.d(TAG, "${data.source} is showing standard notification: ${data.nid}")
    // The tag nid with the fixed id gives each nid its own slot; a repeated nid replaces its earlier
    // notification.
    NotificationManagerCompat.from(context).notify(data.nid, FUNCTIONAL_NOTIFICATION_ID, getStandardNotification(context, data))
}

/**
 * A plain notification on the shared app_name channel that cancels itself when tapped and sets no
 * tap intent.
 */
fun getBasicNotification(context: Context, title: String, text: String) = NotificationCompat.Builder(context, context.resources.getString(R.string.app_name))
    .setPriority(NotificationCompat.PRIORITY_HIGH)
    .setChannelId(context.resources.getString(R.string.app_name))
    .setSmallIcon(R.drawable.ic_logo_pin)
    .setContentTitle(title)
    .setContentText(text)
    .setAutoCancel(true)
    .setWhen(System.currentTimeMillis())
    .build()

/**
 * Returns a single-entry list that describes the notification permission. Its action lambda opens
 * the app settings only when invoked.
 */
fun getNeededNotificationsPermission(context: Activity): List<Permission> = mutableListOf(
    Permission(
        R.drawable.il_notifications,
        context.resources.getString(R.string.notification_dialog_explain_title),
        context.resources.getString(R.string.notification_dialog_explain_description),
        context.resources.getString(R.string.notification_dialog_explain_instructions),
        { applicationSettings(context) },
        context.resources.getString(R.string.cta_open_settings_text)
    )
)
