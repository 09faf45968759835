/*
 * Sends availability and drive-home changes to the server and copies the server's answer into the
 * locally stored user. Each method returns a cold flow that emits loading, runs the request
 * through apiCall from BaseRepository, and on success reads the last user id from LocalCache,
 * loads that user row, updates one field, saves it and emits the mapped User. Server errors are
 * converted from their own error response, while a missing row or a thrown exception emits an
 * error built from a default ErrorResponse. Nothing is sent until the flow is collected.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.local.LocalCache
import com.torsavio.partner.repository.data.source.local.db.user.UserDAO
import com.torsavio.partner.repository.data.source.local.db.user.toUser
import com.torsavio.partner.repository.data.source.network.ErrorResponse
import com.torsavio.partner.repository.data.source.network.toApplicationError
import com.torsavio.partner.repository.data.source.network.api.UserAPI
import com.torsavio.partner.repository.data.source.network.requiest.Availability
import com.torsavio.partner.repository.data.source.network.requiest.DriveHome
import com.torsavio.partner.repository.data.source.network.util.ApiResult
import com.torsavio.partner.repository.model.User
import com.torsavio.partner.repository.util.BaseRepository
import com.torsavio.partner.repository.util.DataState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class AvailabilityRepository(
    private val userDao: UserDAO,
    internal val userAPI: UserAPI,
    private val localCache: LocalCache
) : BaseRepository() {
    
    /**
     * Nothing runs until collection, and each collection sends a new request.
     */
    fun changeAvailability(availability: Int): Flow<DataState<User>> = flow {
        emit(DataState.loading())
        
        try {
            val request = Availability(availability)
            val result = apiCall { userAPI.changeAvailability(request) }
            
            when (result) {
                is ApiResult.Success -> {
                    val response = result.value
                    
                    // Update local cache
                    val lastUserId = localCache.lastUserId.first()
                    // The row is found by the id last stored in LocalCache, and first() suspends
                    // until that flow gives one value.
                    val userEntity = userDao.getUserById(lastUserId)
                    if (userEntity != null) {
                        // The cached flag follows the server's response, not the argument: a
                        // response availability of 1 becomes true and 0 or 2 becomes false.
                        userEntity.availability = response.availability == 1
                        userDao.insertOrReplace(userEntity)
                        emit(DataState.success(userEntity.toUser()))
                    } else {
                        // The server change has already been accepted here, but with no stored row
                        // for that id the cache can't reflect it, so an error is emitted instead
                        // of a user.
                        emit(DataState.error(ErrorResponse().toApplicationError()))
                    }
                }
                is ApiResult.SuccessNoBody -> {}
                is ApiResult.Error -> {
                    emit(DataState.error(result.errorResponse.toApplicationError()))
                }
            }
        } catch (e: Exception) {
            // Exceptions from the request, the id read or the database write all end here, so the
            // collector gets an error state instead of an exception.
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }
    
    /**
     * Follows the same steps as changeAvailability, but sends a DriveHome request and updates
     * drivingHome.
     */
    fun setGoHome(status: Int): Flow<DataState<User>> = flow {
        emit(DataState.loading())
        
        try {
            val request = DriveHome(status)
            val result = apiCall { userAPI.setDriveHome(request) }
            
            when (result) {
                is ApiResult.Success -> {
                    val response = result.value
                    
                    // Update local cache
                    val lastUserId = localCache.lastUserId.first()
                    val userEntity = userDao.getUserById(lastUserId)
                    if (userEntity != null) {
                        // The server's status is stored unchanged, so the cached value matches the
                        // response even if it differs from the requested status.
                        userEntity.drivingHome = response.status
                        userDao.insertOrReplace(userEntity)
                        emit(DataState.success(userEntity.toUser()))
                    } else {
                        emit(DataState.error(ErrorResponse().toApplicationError()))
                    }
                }
                is ApiResult.SuccessNoBody -> {}
                is ApiResult.Error -> {
                    emit(DataState.error(result.errorResponse.toApplicationError()))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }
}
