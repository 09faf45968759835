/*
 * Turns the error held by a DataState of a JWTResult response into a ShowToast effect.
 */
package com.torsavio.partner.ui.drive.state

import com.torsavio.partner.repository.data.source.network.requiest.JWTResult
import com.torsavio.partner.repository.data.source.network.util.ApiResult
import com.torsavio.partner.repository.util.DataState

internal class ConnectWebSocketErrorToastEffect(
    private val dataState: DataState<ApiResult.Success<JWTResult>>
) : () -> DriveContract.Effect {

    /**
     * Requires dataState.error to be set; a null error throws NullPointerException here.
     */
    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowToast(dataState.error!!)
    }
}
