/*
 * Starts one child coroutine per DriveFragment observer or collector in the receiver scope, so all
 * seven run at once; cancelling that scope cancels every one of them.
 */
package com.torsavio.partner.ui.drive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This returns as soon as the seven launches are made, without waiting for any of them to finish.
 */
suspend fun CoroutineScope.observeDriveSections(fragment: DriveFragment) {
    launch { fragment.observeDriveState() }
    launch { fragment.observeDriveEffects() }
    launch { fragment.observeMapState() }
    launch { fragment.observePermissionEffects() }
    launch { fragment.observeUserEffects() }
    launch { fragment.collectMapEffects() }
    launch { fragment.collectSessionState() }
}
