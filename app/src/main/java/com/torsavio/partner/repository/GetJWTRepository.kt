/*
 * Fetches a JWT through UserAPI and returns it as a Flow of DataState that begins with a loading
 * state. The ApiResult from BaseRepository.apiCall becomes a success, an error or nothing,
 * depending on its type and its success flag. Exceptions caught here become an error state.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.network.ErrorResponse
import com.torsavio.partner.repository.data.source.network.api.UserAPI
import com.torsavio.partner.repository.data.source.network.requiest.JWTResult
import com.torsavio.partner.repository.data.source.network.toApplicationError
import com.torsavio.partner.repository.data.source.network.util.ApiResult
import com.torsavio.partner.repository.model.ApplicationError
import com.torsavio.partner.repository.util.BaseRepository
import com.torsavio.partner.repository.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetJWTRepository(private val userAPI: UserAPI) : BaseRepository() {
    fun proceed(): Flow<DataState<ApiResult.Success<JWTResult>>> = flow {
        // This is emitted before the request starts, so collectors receive it even if the call
        // then throws.
        emit(DataState.loading())
        try {
            // On SuccessNoBody nothing follows the loading state, so loading stays the last value
            // before the flow completes.
            when (val result = apiCall { userAPI.getJwtToken() }) {
                is ApiResult.Success -> {
                    // A received body whose success flag is false still counts as a failure and is
                    // reported under the fixed code GETTING_JWT_FAILURE.
                    if (result.value.success) {
                        // The whole ApiResult.Success wrapper is emitted, not only its JWTResult,
                        // matching the flow's declared element type.
                        emit(DataState.success(result))
                    } else {
                        emit(
                            DataState.error(
                                ApplicationError(
                                    "GETTING_JWT_FAILURE",
                                    message = "Fetching JWT failed."
                                )
                            )
                        )
                    }
                }
                is ApiResult.SuccessNoBody -> {}
                is ApiResult.Error -> {
                    emit(DataState.error(result.errorResponse.toApplicationError()))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions from the call are printed and replaced by an error from a default
            // ErrorResponse.
            emit(DataState.error<ApiResult.Success<JWTResult>>(ErrorResponse().toApplicationError()))
        }
    }
}
