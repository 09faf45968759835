/*
 * Suspends, handling each permissions effect through a PermissionEffectCollector.
 */
package com.torsavio.partner.ui.drive

internal suspend fun DriveFragment.observePermissionEffects() {
    permissionsViewModel.effect.collect(PermissionEffectCollector(this))
}
