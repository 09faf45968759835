/*
 * Passes the loading flag of a DataState<User> into a ShowProgressBar effect, so the flag decides
 * the progress bar.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.User
import com.torsavio.partner.repository.util.DataState

internal class AcceptRideLoadingEffect(private val state: DataState<User>) :
    () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowProgressBar(state.loading)
    }
}
