/*
 * Produces a red warning banner effect from an ApplicationError; the ?: fallbacks keep both banner
 * strings non-null.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.ApplicationError

internal class ConfirmAssignedErrorBannerEffect(private val error: ApplicationError) : () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowRedWarningBanner(error.title ?: "", error.message ?: "")
    }
}
