/*
 * Converts an ApplicationError into a red warning banner effect whose title and message default to
 * empty strings when null.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.ApplicationError

internal class EditDestinationErrorBannerEffect(private val error: ApplicationError) : () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowRedWarningBanner(error.title ?: "", error.message ?: "")
    }
}
