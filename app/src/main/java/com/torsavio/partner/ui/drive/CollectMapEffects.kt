/*
 * Sets up the QR dialog each time the map reports that loading finished; all other map effects are
 * ignored.
 */
package com.torsavio.partner.ui.drive

import com.torsavio.partner.ui.drive.map.state.MapContract

suspend fun DriveFragment.collectMapEffects() {
    mapViewModel.effect.collect { effect ->
        if (effect is MapContract.Effect.MapLoadingFinished) {
            setupQRDialog()
        }
    }
}
