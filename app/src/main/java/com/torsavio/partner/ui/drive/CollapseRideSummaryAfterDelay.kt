/*
 * Suspends for SHOWING_RIDE_SUMMARY_TIMEOUT and then collapses the ride summary bottom sheet; if
 * the caller's coroutine is cancelled during the wait, the sheet is not collapsed.
 */
package com.torsavio.partner.ui.drive

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torsavio.partner.util.SHOWING_RIDE_SUMMARY_TIMEOUT
import kotlinx.coroutines.delay

suspend fun DriveFragment.collapseRideSummaryAfterDelay() {
    delay(SHOWING_RIDE_SUMMARY_TIMEOUT)
    rideSummaryBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
}
