package com.torsavio.partner.ui.drive

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay

suspend fun DriveFragment.collapseRideSummaryAfterDelay() {
    // Cancelling the coroutine during the 8 s wait skips the collapse.
    delay(8000)
    rideSummaryBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
}
