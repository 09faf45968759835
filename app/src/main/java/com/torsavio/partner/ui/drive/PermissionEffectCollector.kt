/*
 * Turns permission outcomes into navigation and into events for the drive and map view models. A
 * permission request sends the user to the location-permission screen and stops location updates.
 * A grant starts map tracking, then the location update service, then the web socket connection.
 * Every other effect is ignored.
 */
package com.torsavio.partner.ui.drive

import android.util.Log

import androidx.navigation.fragment.findNavController

import com.torsavio.partner.ui.drive.map.state.MapContract
import com.torsavio.partner.ui.drive.state.DriveContract
import com.torsavio.partner.ui.permissions.state.PermissionsContract
import com.torsavio.partner.util.safeNavigate

import kotlinx.coroutines.flow.FlowCollector

internal class PermissionEffectCollector(private val fragment: DriveFragment) : FlowCollector<PermissionsContract.Effect> {
    override suspend fun emit(effect: PermissionsContract.Effect) = with(fragment) {
        when (effect) {
            is PermissionsContract.Effect.ShowPermissionDialog -> {
                Log.d("DriveFragment", "Requesting permissions")

                // The app navigates away first, and the location service is then stopped while
                // permission is missing.
                findNavController().safeNavigate(DriveFragmentDirections.actionDriveToLocationPermissions())
                viewModel.setEvent(DriveContract.Event.StopLocationUpdateService)
            }

            is PermissionsContract.Effect.PermissionsGranted -> {
                // These three events are sent in this order on every grant, including repeated
                // grants.
                mapViewModel.setEvent(MapContract.Event.TrackLocation)
                viewModel.setEvent(DriveContract.Event.StartLocationUpdateService)
                viewModel.setEvent(DriveContract.Event.ConnectWebSocket)
            }

            else -> Unit
        }
    }
}
