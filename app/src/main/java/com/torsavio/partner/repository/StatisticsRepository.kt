/*
 * Fetches a user's statistics over the network and reports them as a flow of DataState values. The
 * request goes through BaseRepository's apiCall, whose ApiResult is mapped to a success or error
 * state, while thrown exceptions become a generic error state.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.network.ErrorResponse
import com.torsavio.partner.repository.data.source.network.api.UserAPI
import com.torsavio.partner.repository.data.source.network.requiest.StatisticsResponse
import com.torsavio.partner.repository.data.source.network.toApplicationError
import com.torsavio.partner.repository.data.source.network.util.ApiResult
import com.torsavio.partner.repository.util.BaseRepository
import com.torsavio.partner.repository.util.DataState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StatisticsRepository @Inject constructor(
    val userAPI: UserAPI
) : BaseRepository() {

    /**
     * The flow is cold: nothing is requested until it is collected, and each collection repeats
     * the request.
     */
    fun getStatistics(userId: Long): Flow<DataState<StatisticsResponse>> = flow {
        try {
            val result = apiCall { userAPI.getStatistics(userId = userId) }

            // A success without a body emits nothing, so the flow then completes with no value.
            when (result) {
                is ApiResult.Success -> {
                    emit(
                        DataState.success(
                            result.value
                        )
                    )
                }
                is ApiResult.SuccessNoBody -> {}
                is ApiResult.Error -> {
                    emit(
                        DataState.error(
                            result.errorResponse.toApplicationError()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions become an error state built from a default ErrorResponse, so collectors
            // receive an error value instead of the exception.
            emit(
                DataState.error(
                    ErrorResponse().toApplicationError()
                )
            )
        }
    }
}
