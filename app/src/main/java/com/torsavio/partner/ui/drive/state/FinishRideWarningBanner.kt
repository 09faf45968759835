/*
 * Maps an ApplicationError to a red warning banner effect, where a null title or message becomes
 * an empty string.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.ApplicationError

class FinishRideWarningBanner(
    private val error: ApplicationError,
) : () -> DriveContract.Effect {
    override fun invoke() = DriveContract.Effect.ShowRedWarningBanner(title = error.title.orEmpty(),
        text = error.message.orEmpty())
}
