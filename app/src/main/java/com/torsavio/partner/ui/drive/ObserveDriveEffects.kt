/*
 * Suspends, passing each drive effect to a DriveEffectCollector for this fragment.
 */
package com.torsavio.partner.ui.drive

internal suspend fun DriveFragment.observeDriveEffects() {
    viewModel.effect.collect(DriveEffectCollector(this))
}
