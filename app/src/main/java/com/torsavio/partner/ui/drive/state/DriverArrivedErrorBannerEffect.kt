/*
 * Builds a red warning banner effect from an ApplicationError, so a null title or message shows as
 * empty text.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.ApplicationError

internal class DriverArrivedErrorBannerEffect(private val error: ApplicationError) : () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowRedWarningBanner(error.title ?: "", error.message ?: "")
    }
}
