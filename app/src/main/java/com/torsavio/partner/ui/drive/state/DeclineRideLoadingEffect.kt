/*
 * Reports only the loading flag of a DataState<User> as a ShowProgressBar effect; the user payload
 * is not read.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.model.User
import com.torsavio.partner.repository.util.DataState

internal class DeclineRideLoadingEffect(private val state: DataState<User>) : () -> DriveContract.Effect {

    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowProgressBar(state.loading)
    }
}
