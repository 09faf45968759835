/*
 * Suspends, passing each map UI state to a MapStateCollector for this fragment.
 */
package com.torsavio.partner.ui.drive

internal suspend fun DriveFragment.observeMapState() {
    mapViewModel.uiState.collect(MapStateCollector(this))
}
