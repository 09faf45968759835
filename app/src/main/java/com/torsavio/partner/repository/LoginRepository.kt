/*
 * Runs the login flow and keeps its side data. proceed() first reports loading, stores the email
 * and the password choice, and only then calls the login API. On success it records the user id,
 * attaches a QR bitmap, stores the user in the DAO and emits the result. The two getters read
 * saved credentials back from the same LocalCache.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.local.LocalCache
import com.torsavio.partner.repository.data.source.local.db.user.UserDAO
import com.torsavio.partner.repository.data.source.local.db.user.toEntity
import com.torsavio.partner.repository.data.source.network.ErrorResponse
import com.torsavio.partner.repository.data.source.network.api.UserAPI
import com.torsavio.partner.repository.data.source.network.requiest.LoginRequest
import com.torsavio.partner.repository.data.source.network.toApplicationError
import com.torsavio.partner.repository.data.source.network.util.ApiResult
import com.torsavio.partner.repository.model.User
import com.torsavio.partner.repository.util.BaseRepository
import com.torsavio.partner.repository.util.DataState
import com.torsavio.partner.util.createQRCode
import com.torsavio.partner.util.getDriverQRText

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class LoginRepository(
    private val localCache: LocalCache,
    private val userDao: UserDAO,
    internal val userAPI: UserAPI
) : BaseRepository() {

    /**
     * A cold flow, so each collection repeats the whole login, cache writes included.
     */
    fun proceed(request: LoginRequest, savePassword: Boolean): Flow<DataState<ApiResult.Success<User>>> = flow {
        emit(DataState.loading())
        try {
            // Credentials are written before the call, so they stay saved even when login fails.
            localCache.setEmail(request.email)
            if (savePassword) localCache.setPassword(request.password)
            else localCache.removePassword()
            // A SuccessNoBody result emits nothing more, so collectors see only the loading state.
            apiCall { userAPI.login(request) }.also { result ->
                when (result) {
                    is ApiResult.Success -> {
                        localCache.setLastUserId(result.value.id)
                        // The QR text is built from id and email before insert and emit, so the
                        // emitted user carries the bitmap.
                        result.value.qrBitmap = createQRCode(getDriverQRText(result.value.id, result.value.email))
                        userDao.insertOrIgnore(result.value.toEntity())
                        emit(DataState.success(result))
                    }
                    is ApiResult.SuccessNoBody -> {}
                    is ApiResult.Error -> {
                        emit(DataState.error(result.errorResponse.toApplicationError()))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception here, from cache, API or DAO, ends as one generic error built from a
            // default ErrorResponse.
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }

    fun getLastUsedEmail(): Flow<String> {
        return flow {
            // Emits only the current stored value once, then completes; later changes are not
            // followed.
            emit(localCache.lastUserEmail.first())
        }
    }

    fun getLastUsedPassword(): Flow<String> {
        return flow {
            emit(localCache.lastUserPassword.first())
        }
    }

}
