/*
 * Shared, mutable list of the offered map integrations, built from type codes 0 to 3.
 */
package com.torsavio.partner.ui.drive.map.integration

object MapIntegrationData {
    val integrations: MutableList<MapIntegration> = mutableListOf(
        MapIntegration(0),
        MapIntegration(1),
        MapIntegration(2),
        MapIntegration(3),
    )
}
