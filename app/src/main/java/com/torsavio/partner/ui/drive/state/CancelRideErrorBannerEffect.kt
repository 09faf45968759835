/*
 * Converts an ApplicationError into a red warning banner effect, falling back to empty text for a
 * null title or message.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.ApplicationError

internal class CancelRideErrorBannerEffect(private val error: ApplicationError) : () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowRedWarningBanner(error.title ?: "", error.message ?: "")
    }
}
