/*
 * Application entry point that sets up the Maps SDK with the latest renderer, Intercom and the
 * app's notification channel once the process starts. It also holds app-wide state: one
 * notification processor that decides which incoming events get processed, and a flag that other
 * code sets to record whether the drive screen is showing.
 */
package com.torsavio.partner

import android.app.Application
import com.torsavio.partner.repository.data.source.network.requiest.EventData
import com.torsavio.partner.repository.data.source.network.requiest.NotificationProcessor
import com.torsavio.partner.util.createChannel
import com.google.android.gms.maps.MapsInitializer
import dagger.hilt.android.HiltAndroidApp
import io.intercom.android.sdk.Intercom

@HiltAndroidApp(Application::class)
class CarGoPartnerApplication : Hilt_CarGoPartnerApplication() {

    /**
     * One processor serves the whole process and lives as long as the Application; its state is
     * emptied through clearNotificationProcessor.
     */
    private var notificationProcessor = NotificationProcessor()

    override fun onCreate() {
        super.onCreate()

        MapsInitializer.initialize(
            this,
            MapsInitializer.Renderer.LATEST
        ) { }

        Intercom.initialize(
            this,
            "YOUR_INTERCOM_API_KEY",
            "YOUR_INTERCOM_APP_ID"
        )

        createNotificationChannels()
    }

    private fun createNotificationChannels() {
        createChannel(this, resources.getString(R.string.app_name))
    }

    /**
     * Hands the event to the processor only when the processor accepts it and then returns true;
     * false means nothing was processed.
     */
    fun invalidateNotification(notification: EventData): Boolean {
        return if (notificationProcessor.shouldProcessNotification(notification)) {
            notificationProcessor.processNotification(notification)
            true
        } else {
            false
        }
    }

    fun clearNotificationProcessor() {
        notificationProcessor.clear()
    }

    /**
     * The flag is public and settable; isDriveScreenVisible only reads it, so callers must keep it
     * current themselves.
     */
    var driveScreenVisibility: Boolean = false

    fun isDriveScreenVisible(): Boolean {
        return driveScreenVisibility
    }
}
