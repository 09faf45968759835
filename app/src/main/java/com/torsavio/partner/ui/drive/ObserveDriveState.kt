/*
 * Suspends, rendering each drive UI state through a DriveStateCollector.
 */
package com.torsavio.partner.ui.drive

internal suspend fun DriveFragment.observeDriveState() {
    viewModel.uiState.collect(DriveStateCollector(this))
}
