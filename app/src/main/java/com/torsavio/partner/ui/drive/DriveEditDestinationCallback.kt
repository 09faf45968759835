/*
 * Passes the destination geolocation chosen in the edit-destination dialog to the fragment's drive
 * view model as an edit-destination event.
 */
package com.torsavio.partner.ui.drive

import com.torsavio.partner.repository.data.source.network.requiest.Geolocation
import com.torsavio.partner.ui.drive.state.DriveContract

class DriveEditDestinationCallback(
        private val fragment: DriveFragment
) : EditDestinationFragment.EditDestinationCallback {

    override fun onEditDestination(geolocation: Geolocation) {
        fragment.viewModel.setEvent(DriveContract.Event.EditDestination(geolocation))
    }
}
