/*
 * Handles a tap on a ride notification's action by removing the notification, then sending an
 * accept request or an assigned-ride confirmation, depending on which intent extra is present.
 * Each request is a flow collected in a detached coroutine scope. Every state it emits silences
 * the matching ringer, and an error posts a failure notification. goAsync keeps the broadcast open
 * until all collections finish.
 */
package com.torsavio.partner.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.NotificationManagerCompat

import com.torsavio.partner.CarGoPartnerApplication
import com.torsavio.partner.repository.RideRequestRepository
import com.torsavio.partner.service.ring.ExtraLongRinger
import com.torsavio.partner.service.ring.LongRinger
import com.torsavio.partner.util.ACCEPT_RIDE_INTENT_EXTRA_KEY
import com.torsavio.partner.util.FUNCTIONAL_NOTIFICATION_ID
import com.torsavio.partner.util.RIDE_ASSIGNED_INTENT_EXTRA_KEY
import com.torsavio.partner.util.getBasicNotification

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BroadcastReceiver::class)
class RideReceiver : Hilt_RideReceiver() {

    @Inject lateinit var application: CarGoPartnerApplication
    @Inject lateinit var rideRequestRepository: RideRequestRepository
    @Inject lateinit var longRinger: LongRinger
    @Inject lateinit var extraLongRinger: ExtraLongRinger

    /**
     * Collections launched in this scope keep running after onReceive returns, and nothing in this
     * class cancels the scope. goAsync keeps the broadcast alive until they end.
     */
    private val scope = CoroutineScope(EmptyCoroutineContext)

    override fun onReceive(context: Context?, intent: Intent?) {
        // The generated Hilt base class injects the @Inject fields in this call, so it must run
        // before any of them is used.
        super.onReceive(context, intent)
        Log.d(TAG, "Clicked on notification action")
        // Removes the ride notification whose action was clicked
        NotificationManagerCompat.from(application).cancel(FUNCTIONAL_NOTIFICATION_ID)
        // The returned PendingResult keeps the broadcast open after onReceive returns, until
        // finish is called in the coroutine at the end.
        val pendingResult = goAsync()
        // Holds the jobs from both branches so one coroutine can wait for all of them. If neither
        // extra is present it stays empty, and joinAll returns at once.
        val requests = mutableListOf<Job>()

        // The two extras are checked independently. An intent carrying both sends an accept and a
        // confirmation, each with its own ringer and failure notification.
        if (intent != null && intent.hasExtra(ACCEPT_RIDE_INTENT_EXTRA_KEY)) {
            intent.getStringExtra(ACCEPT_RIDE_INTENT_EXTRA_KEY)?.let { rideId ->
                Log.d(TAG, "Notification action: RIDE REQUEST")
                // The id travels as a string extra, so "42" becomes 42 for the request.
                val id = rideId.toInt()
                // launchIn starts collecting right away and returns its Job for the list. Every
                // emitted state stops the long ringer, whether it carries data, an error or
                // neither.
                requests += rideRequestRepository.accept(id).onEach { state ->
                    longRinger.stopBeeping()
                    state.data?.let {
                        Log.d(TAG, "Successfully accepted the ride $id from notification")
                    }
                    state.error?.let { message ->
                        Log.d(TAG, "Ride with id $id is not accepted")
                        // Reusing its id posts the failure in place of the notification cancelled
                        // above. A missing title or message shows as empty text.
                        NotificationManagerCompat.from(application)
                            .notify(
                                FUNCTIONAL_NOTIFICATION_ID,
                                getBasicNotification(
                                    application,
                                    message.title ?: "",
                                    message.message ?: ""
                                )
                            )
                    }
                }.launchIn(scope)
            }
        }

        if (intent != null && intent.hasExtra(RIDE_ASSIGNED_INTENT_EXTRA_KEY)) {
            intent.getStringExtra(RIDE_ASSIGNED_INTENT_EXTRA_KEY)?.let { rideId ->
                Log.d(TAG, "Notification action: ASSIGNED NEW RIDE")
                val id = rideId.toInt()
                // Follows the accept branch but calls confirmAssignedRide and silences the
                // extra-long ringer.
                requests += rideRequestRepository.confirmAssignedRide(id).onEach { state ->
                    extraLongRinger.stopBeeping()
                    state.data?.let {
                        Log.d(TAG, "Successfully confirmed assigned the ride $id from notification")
                    }
                    state.error?.let { message ->
                        Log.d(TAG, "Ride with id $id is not confirmed")
                        // Uses the same id as the accept failure, so if both fail, the later
                        // notification replaces the earlier one rather than stacking.
                        NotificationManagerCompat.from(application)
                            .notify(
                                FUNCTIONAL_NOTIFICATION_ID,
                                getBasicNotification(
                                    application,
                                    message.title ?: "",
                                    message.message ?: ""
                                )
                            )
                    }
                }.launchIn(scope)
            }
        }
        // This is launched after both branches have added their jobs, so joinAll sees the full
        // list, and the broadcast ends only once every flow has completed.
        scope.launch {
            requests.joinAll()
            pendingResult.finish()
        }
    }

    companion object {
        const val TAG = "RideReceiver"
    }
}
