/*
 * Maps an ApplicationError to a red warning banner effect, substituting empty strings where title
 * or message is null.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.ApplicationError

internal class DeclineRideErrorBannerEffect(private val error: ApplicationError) : () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowRedWarningBanner(error.title ?: "", error.message ?: "")
    }
}
