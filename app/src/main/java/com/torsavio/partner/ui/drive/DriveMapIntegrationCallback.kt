/*
 * Relays the navigation app chosen in the map integration dialog to the fragment, which opens that
 * external map.
 */
package com.torsavio.partner.ui.drive

import com.torsavio.partner.ui.drive.map.integration.MapIntegration

/**
 * Callback for communication between MapIntegrationDialog to DriveFragment
 */
class DriveMapIntegrationCallback(
    private val fragment: DriveFragment
) : MapIntegrationDialog.MapIntegrationCallback {

    override fun onMapIntegrationClicked(integration: MapIntegration) {
        fragment.openExternalMap(integration)
    }
}
