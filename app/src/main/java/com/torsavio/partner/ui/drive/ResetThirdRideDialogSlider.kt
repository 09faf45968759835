package com.torsavio.partner.ui.drive

import com.ncorti.slidetoact.SlideToActView
import kotlinx.coroutines.delay

/**
 * Resets slide-to-act after 4 seconds
 */
suspend fun resetThirdRideDialogSlider(slider: SlideToActView) {
    // Cancelling during the 4000 ms delay means resetSlider is never called.
    delay(4000)
    slider.resetSlider()
}
