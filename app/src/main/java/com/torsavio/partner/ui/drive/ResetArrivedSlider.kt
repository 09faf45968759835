/*
 * Suspends for the shared reset timeout, then moves the arrived slider back to its start so it can
 * be swiped again.
 */
package com.torsavio.partner.ui.drive

import com.ncorti.slidetoact.SlideToActView
import com.torsavio.partner.util.RESET_SWIPE_VIEW_TIMEOUT
import kotlinx.coroutines.delay

/**
 * Resets slider after 4 seconds
 */
suspend fun resetArrivedSlider(slider: SlideToActView) {
    delay(RESET_SWIPE_VIEW_TIMEOUT)
    slider.resetSlider()
}
