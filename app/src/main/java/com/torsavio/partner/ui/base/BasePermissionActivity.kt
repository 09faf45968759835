/*
 * Base activity that re-checks the permissions and settings it needs on every resume and reports
 * the result to PermissionsViewModel as an event. It collects location, GPS, notification and
 * battery-optimisation entries into one list of Permission items. A non-empty list is sent as
 * RequestPermissions, and an empty one as PermissionsGranted. On Android 13 and above, the
 * notification permission is handled only when a subclass calls
 * requestNotificationsPermissionFor13plus.
 */
package com.torsavio.partner.ui.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.torsavio.partner.ui.permissions.model.Permission
import com.torsavio.partner.ui.permissions.state.PermissionsContract.Event
import com.torsavio.partner.ui.permissions.state.PermissionsViewModel
import com.torsavio.partner.util.getNeededBatteryOptimisationOffPermission
import com.torsavio.partner.util.getNeededGPSPermission
import com.torsavio.partner.util.getNeededLocationPermissions
import com.torsavio.partner.util.getNeededNotificationsPermission
import com.torsavio.partner.util.isIgnoringBatteryOptimisations

open class BasePermissionActivity : AppCompatActivity() {
    private val viewModel: PermissionsViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        handlePermissions()
    }

    /**
     * Rebuilds the list from scratch on each call, so a permission granted while the activity was
     * paused drops out on the next resume.
     */
    private fun handlePermissions() {
        val neededPermissions = mutableListOf<Permission>()
        // Check for standard location permissions
        neededPermissions.addAll(getNeededLocationPermissions(this, resources))
        // Check for GPS status
        neededPermissions.addAll(getNeededGPSPermission(this, resources))

        // Notifications below Android 13 (API 33)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED ||
            (neededPermissions.isNotEmpty() && !isNotificationPermissionShown))
        ) {
            // Inserting at index 0 puts the notification entry ahead of the location and GPS
            // entries. The condition also adds it when other permissions are missing and the
            // notification entry has not yet been shown in this process.
            neededPermissions.addAll(0, getNeededNotificationsPermission(this))
            // The flag lives in the companion object, so it is shared by every instance of this
            // activity and stays set until the process ends.
            isNotificationPermissionShown = true
        }

        if (!isIgnoringBatteryOptimisations())
            neededPermissions.addAll(getNeededBatteryOptimisationOffPermission())

        // Exactly one event is sent per resume: RequestPermissions with the collected list, or
        // PermissionsGranted when nothing was added.
        if(neededPermissions.isNotEmpty()) {
            Log.d(TAG, "Needed permissions: $neededPermissions")
            viewModel.setEvent(Event.RequestPermissions(neededPermissions))
        }
        else {
            viewModel.setEvent(Event.PermissionsGranted)
        }
    }

    /**
     * Does nothing below API 33 or when POST_NOTIFICATIONS is already granted. Otherwise it sends
     * the explanation flow through the view model when a rationale should be shown, and falls back
     * to the system dialog when it should not.
     */
    fun requestNotificationsPermissionFor13plus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    askForNotificationsPermissionsWithExplanation()
                }
                else {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_NOTIFICATIONS_KEY)
                }
            }
        }
    }

    /**
     * If getNeededNotificationsPermission returns nothing, no event is sent.
     */
    private fun askForNotificationsPermissionsWithExplanation() {
        val neededPermissions = mutableListOf<Permission>()

        neededPermissions.addAll(getNeededNotificationsPermission(this))

        if(neededPermissions.isNotEmpty()) {
            Log.d(TAG, "Needed permissions: $neededPermissions")
            viewModel.setEvent(Event.RequestPermissions(neededPermissions))
        }
    }

    private companion object {
        private const val TAG = "BasePermissionActivity"
        private var isNotificationPermissionShown: Boolean = false

        @Deprecated("New way to checkPermissions through viewModel")
        private const val REQUEST_PHONE_CALL_KEY = 12

        @Deprecated("New way to checkPermissions through viewModel")
        private const val REQUEST_NOTIFICATIONS_KEY = 14
    }
}
