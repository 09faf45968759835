/*
 * Moves the start slider back to its initial position after the shared reset timeout, unless the
 * calling coroutine is cancelled first.
 */
package com.torsavio.partner.ui.drive

import com.ncorti.slidetoact.SlideToActView
import com.torsavio.partner.util.RESET_SWIPE_VIEW_TIMEOUT
import kotlinx.coroutines.delay

/**
 * Resets slide-to-act after 4 seconds
 */
suspend fun resetStartSlider(slider: SlideToActView) {
    delay(RESET_SWIPE_VIEW_TIMEOUT)
    slider.resetSlider()
}
