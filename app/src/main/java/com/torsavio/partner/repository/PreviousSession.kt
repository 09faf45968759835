/*
 * Restores a previous session as a flow. After emitting loading, it reads the last user id from
 * the cache and looks that user up through the DAO. A stored id of -1 yields a state with null
 * data, a missing row yields an error, and a found row yields that entity. Exceptions from the
 * lookup become an error carrying their message, but the id read sits outside the try.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.local.LocalCache
import com.torsavio.partner.repository.data.source.local.db.user.UserDAO
import com.torsavio.partner.repository.data.source.local.db.user.UserEntity
import com.torsavio.partner.repository.model.ApplicationError
import com.torsavio.partner.repository.util.BaseRepository
import com.torsavio.partner.repository.util.DataState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class PreviousSession @Inject constructor(
    private val userDAO: UserDAO,
    private val localCache: LocalCache
) : BaseRepository() {

    fun proceed(): Flow<DataState<UserEntity>> = flow {

        emit(DataState.loading())

        val userId = localCache.lastUserId.first()

        // -1 means no previous session is stored
        if (userId == -1L) {
            // Ends the flow early with empty data, so the collector sees "no session" rather than
            // an error. For example, an id of -1 never reaches the DAO.
            emit(DataState(null))
            return@flow
        }

        try {

            when (val userEntity = userDAO.getUserById(userId)) {

                null -> emit(
                    DataState.error(
                        ApplicationError(
                            "",
                            message = "Database returned null."
                        )
                    )
                )
                else -> emit(
                    DataState(userEntity)
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                DataState.error(
                    ApplicationError(
                        "",
                        message = e.message
                    )
                )
            )
        }
    }
}
