/*
 * Fetches the partner's active and scheduled ride lists from UserAPI as cold flows, so each
 * collection sends a new request through the inherited apiCall. Each flow emits loading first,
 * then a success state holding the list or an error state mapped through toApplicationError.
 * Exceptions thrown inside the block are printed and reported as an error built from a default
 * ErrorResponse.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.network.ErrorResponse
import com.torsavio.partner.repository.data.source.network.toApplicationError
import com.torsavio.partner.repository.data.source.network.api.UserAPI
import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.repository.data.source.network.util.ApiResult
import com.torsavio.partner.repository.util.BaseRepository
import com.torsavio.partner.repository.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRidesRepository(val userAPI: UserAPI) : BaseRepository() {

    fun getActiveRides(): Flow<DataState<List<Ride>>> = flow {
        emit(DataState.loading())
        try {
            // The API call is wrapped in apiCall, whose ApiResult cases are matched below.
            val result = apiCall { userAPI.getActiveRides() }
            when (result) {
                is ApiResult.Success -> {
                    emit(DataState.success(result.value))
                }
                is ApiResult.SuccessNoBody -> {}
                is ApiResult.Error -> {
                    emit(DataState.error(result.errorResponse.toApplicationError()))
                }
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
            // A default ErrorResponse is used because the caught exception has no server error
            // body to convert.
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }

    /**
     * Follows the same emission sequence as getActiveRides, changing only the endpoint called.
     */
    fun getScheduledRides(): Flow<DataState<List<Ride>>> = flow {
        emit(DataState.loading())
        try {
            val result = apiCall { userAPI.getScheduledRides() }
            when (result) {
                is ApiResult.Success -> {
                    emit(DataState.success(result.value))
                }
                is ApiResult.SuccessNoBody -> {}
                is ApiResult.Error -> {
                    emit(DataState.error(result.errorResponse.toApplicationError()))
                }
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }
}
