/*
 * Clears the stored login as a cold flow. It emits loading, reads the last user id from the local
 * cache, deletes that user's row, logs out the cache and emits success true. Any exception on the
 * way is printed and becomes a generic error state instead of reaching the collector.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.local.LocalCache
import com.torsavio.partner.repository.data.source.local.db.user.UserDAO
import com.torsavio.partner.repository.data.source.network.ErrorResponse
import com.torsavio.partner.repository.data.source.network.toApplicationError
import com.torsavio.partner.repository.util.BaseRepository
import com.torsavio.partner.repository.util.DataState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class LogoutRepository @Inject constructor(
    private val localCache: LocalCache,
    private val userDao: UserDAO
) : BaseRepository() {

    fun proceed(): Flow<DataState<Boolean>> =
        flow {

            emit(DataState.loading())

            try {
                // first() takes only the current value and then stops collecting, so the flow goes
                // on to the deletion instead of waiting for later ids.
                val userId = localCache.lastUserId.first()

                userDao.deleteUser(userId)

                localCache.logout()

                emit(DataState.success(true))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(DataState.error(ErrorResponse().toApplicationError()))
            }
        }
}
