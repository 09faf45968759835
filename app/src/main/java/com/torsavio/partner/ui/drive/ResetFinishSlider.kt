/*
 * Suspends for the shared reset timeout and then resets the finish slider, and cancelling the
 * coroutine during the delay skips the reset.
 */
package com.torsavio.partner.ui.drive

import com.ncorti.slidetoact.SlideToActView
import com.torsavio.partner.util.RESET_SWIPE_VIEW_TIMEOUT
import kotlinx.coroutines.delay

/**
 * Resets slide-to-act after 4 seconds
 */
suspend fun resetFinishSlider(slider: SlideToActView) {
    delay(RESET_SWIPE_VIEW_TIMEOUT)
    slider.resetSlider()
}
