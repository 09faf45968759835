/*
 * Wraps each UserAPI call in a cold Flow of DataState values for callers to collect. Each function
 * passes its call to apiCall from BaseRepository and branches on the ApiResult. Success emits
 * success data, and Error emits an error converted by toApplicationError. SuccessNoBody emits
 * nothing, so the flow completes without a result. Successful fetches and address updates also
 * write to the local UserDAO before success is emitted. Any exception caught during the call or
 * the local write emits an error built from a default ErrorResponse.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.local.db.user.UserDAO
import com.torsavio.partner.repository.data.source.network.ErrorResponse
import com.torsavio.partner.repository.data.source.network.api.UserAPI
import com.torsavio.partner.repository.data.source.network.requiest.HomeAddress
import com.torsavio.partner.repository.data.source.network.requiest.MessageResponse
import com.torsavio.partner.repository.data.source.network.toApplicationError
import com.torsavio.partner.repository.data.source.network.util.ApiResult
import com.torsavio.partner.repository.model.User
import com.torsavio.partner.repository.util.BaseRepository
import com.torsavio.partner.repository.util.DataState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserRepository @Inject constructor(
    internal val userAPI: UserAPI,
    private val userDAO: UserDAO
) : BaseRepository() {

    fun fetchUser(userId: Long): Flow<DataState<User>> = flow {
        // Only fetchUser emits a loading state first; the other two flows begin directly with
        // their outcome.
        emit(DataState.loading<User>())
        try {
            when (val response = apiCall { userAPI.fetchUser(userId) }) {
                is ApiResult.Success ->  response.value.run {
                    // Only the compliments of the fetched user are stored locally, keyed by its
                    // id. If this write throws, the catch below emits an error instead of success.
                    userDAO.updateCompliments(id, compliments)
                    emit(DataState.success(this))
                }
                is ApiResult.SuccessNoBody -> {}
                is ApiResult.Error -> {
                    emit(DataState.error<User>(response.errorResponse.toApplicationError()))
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error<User>(ErrorResponse().toApplicationError()))
        }
    }

    fun clearDBState(): Flow<DataState<Int>> = flow {
        try {
            when (val result = apiCall { userAPI.clearDBState() }) {
                is ApiResult.Success -> {
                    // Emits only the success field of the response body, not the whole body.
                    emit(DataState.success(result.value.success))
                }
                is ApiResult.SuccessNoBody -> {}
                is ApiResult.Error -> {
                    emit(DataState.error<Int>(result.errorResponse.toApplicationError()))
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error<Int>(ErrorResponse().toApplicationError()))
        }
    }

    fun updateHomeAddress(
        userId: Long, homeAddress: HomeAddress
    ): Flow<DataState<MessageResponse>> = flow {
        try {
            when (val result = apiCall { userAPI.updateHomeAddress(homeAddress) }) {
                is ApiResult.Success -> {
                    // The local row is keyed by the userId argument, which is never sent to the
                    // API, and is changed only after the server call succeeds.
                    userDAO.updateHomeAddress(userId, homeAddress)
                    emit(DataState.success(result.value))
                }
                is ApiResult.SuccessNoBody -> {}
                is ApiResult.Error -> {
                    emit(DataState.error<MessageResponse>(result.errorResponse.toApplicationError()))
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error<MessageResponse>(ErrorResponse().toApplicationError()))
        }
    }


}
