/*
 * Receives push messages from Firebase Cloud Messaging, turns each message's string data map into
 * an EventData tagged with the Firebase source, and hands it to processReceivedMessage, which does
 * the actual handling. Along with the event it passes the injected ringers, the ride request
 * repository, the application and one service-wide coroutine scope. Hilt fills the injected fields
 * before either callback runs.
 */
package com.torsavio.partner.service.firebase

import android.util.Log

import com.torsavio.partner.CarGoPartnerApplication
import com.torsavio.partner.repository.RideRequestRepository
import com.torsavio.partner.repository.data.source.network.requiest.EventData
import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.service.ring.ExtraLongRinger
import com.torsavio.partner.service.ring.LongRinger
import com.torsavio.partner.service.ring.ShortRinger
import com.torsavio.partner.util.COMMUNICATION_SOURCE_FIREBASE
import com.torsavio.partner.util.FBS_BODY_KEY
import com.torsavio.partner.util.FBS_NID_KEY
import com.torsavio.partner.util.FBS_PAYLOAD_KEY
import com.torsavio.partner.util.FBS_TITLE_KEY
import com.torsavio.partner.util.FBS_TYPE_KEY
import com.torsavio.partner.util.FBS_VERSION_KEY
import com.torsavio.partner.util.processReceivedMessage
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint(FirebaseMessagingService::class)
class FirebaseService : Hilt_FirebaseService() {

    /**
     * One scope for the whole life of the service, handed to processReceivedMessage for every
     * message.
     */
    private val serviceScope = CoroutineScope(EmptyCoroutineContext)

    // Renamed getter avoids clashing with the final Service.getApplication()
    @Inject
    @get:JvmName("getApplication_2")
    lateinit var application: CarGoPartnerApplication

    @Inject
    lateinit var shortRinger: ShortRinger

    @Inject
    lateinit var longRinger: LongRinger

    @Inject
    lateinit var extraLongRinger: ExtraLongRinger

    @Inject
    lateinit var rideRequestRepository: RideRequestRepository

    companion object {
        private const val TAG = "FirebaseService"
    }

    /**
     * Only the event is logged; the new token itself is neither logged nor stored here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "onNewToken")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d(TAG, "FirebaseService #onMessageReceived: ${message.data}")

        // Each field is null when its key is absent. The version must be a decimal integer string,
        // because toInt throws on anything else: "2" gives 2, but "v2" throws out of
        // onMessageReceived and the message goes unprocessed. The payload is parsed as JSON into a
        // Ride, and Gson returns null when the payload key is missing.
        val eventData = message.data.let {
            val gson = Gson()
            // The source tags the event with the channel it arrived on.
            EventData(
                nid = it[FBS_NID_KEY],
                eventType = it[FBS_TYPE_KEY],
                version = it[FBS_VERSION_KEY]?.toInt(),
                payload = gson.fromJson(it[FBS_PAYLOAD_KEY], Ride::class.java),
                source = COMMUNICATION_SOURCE_FIREBASE,
                body = it[FBS_BODY_KEY],
                title = it[FBS_TITLE_KEY],
            )
        }

        // The ringers and the repository are passed through untouched; this method only builds the
        // event and delegates.
        processReceivedMessage(
            application,
            serviceScope,
            extraLongRinger,
            longRinger,
            shortRinger,
            rideRequestRepository,
            eventData
        )
    }

}
