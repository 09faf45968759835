/*
 * Remembers the nid of each notification it has processed so repeat deliveries can be spotted.
 * Callers ask shouldProcessNotification first, then call processNotification, which records the
 * nid. clear empties the record. A notification with a null nid is never recorded and never counts
 * as processed.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import android.annotation.SuppressLint
import android.util.Log

class NotificationProcessor {
    /**
     * Newest nid first. The list is never trimmed, so it grows until clear is called, and repeated
     * adds keep duplicates.
     */
    private var processedNotificationIDs = mutableListOf<String>()

    /**
     * Returns true when the nid is null or not yet recorded; it only reads state and records
     * nothing.
     */
    fun shouldProcessNotification(notification: EventData): Boolean {
        return !isRideNotificationProcessed(notification)
    }

    fun processNotification(eventData: EventData) {
        val nid = eventData.nid
        val source = eventData.source
        val rideId = eventData.payload?.id
        val type = eventData.eventType

        Log.d(TAG, "Processing notification [_nid=$nid from $source]: rideId=$rideId, type=$type")

        eventData.nid?.let {
            // Only non-null nids are stored, so an event without one passes
            // shouldProcessNotification every time.
            processedNotificationIDs.add(0, it)
        }
    }

    @SuppressLint("LongLogTag")
    private fun isRideNotificationProcessed(notification: EventData): Boolean {
        val nid = notification.nid
        // Example: after processing nid "a", a later event with nid "a" gives true, and an event
        // with a null nid gives false.
        val isProcessed = if (nid != null) {
            processedNotificationIDs.contains(nid)
        } else {
            false
        }

        val rideId = notification.payload?.id

        Log.d(TAG, "rideId=$rideId -> isRideNotificationProcessed(${notification.nid}:${notification.source}) = $isProcessed")
        return isProcessed
    }

    @SuppressLint("LongLogTag")
    fun clear() {
        Log.d(TAG, "Clearing notification processor...")
        // Logs the full list before clearing, so the log shows every nid recorded since the last
        // clear.
        Log.d(TAG, "Processed notifications: $processedNotificationIDs")
        processedNotificationIDs.clear()
    }

    companion object {
        private const val TAG = "NotificationProcessor"
    }
}
