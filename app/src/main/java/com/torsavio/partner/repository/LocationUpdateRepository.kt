/*
 * Sends the device's latitude and longitude for the signed-in user to the server and reports
 * progress as a flow of DataState values. proceed reads the user from the SessionViewModel's
 * current state, runs the UserAPI call through BaseRepository's apiCall, and maps the resulting
 * ApiResult to a DataState. The flow is cold, so nothing is sent until it is collected, and each
 * collection runs the block again.
 */
package com.torsavio.partner.repository

import android.location.Location
import com.torsavio.partner.repository.data.source.network.ErrorResponse
import com.torsavio.partner.repository.data.source.network.toApplicationError
import com.torsavio.partner.repository.data.source.network.api.UserAPI
import com.torsavio.partner.repository.data.source.network.requiest.LatLng
import com.torsavio.partner.repository.data.source.network.requiest.Success
import com.torsavio.partner.repository.data.source.network.util.ApiResult
import com.torsavio.partner.repository.util.BaseRepository
import com.torsavio.partner.repository.util.DataState
import com.torsavio.partner.ui.state.SessionViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocationUpdateRepository @Inject constructor(
    val userAPI: UserAPI,
    private val sessionViewModel: SessionViewModel
) : BaseRepository() {

    fun proceed(
        location: Location
    ): Flow<DataState<Success>> = flow {

        // Loading is emitted before any check, so collectors always see it first, followed by a
        // success or an error.
        emit(DataState.loading())

        try {
            // The user is read from the session when the flow is collected, not when the
            // repository is built, so the id sent belongs to whoever is signed in at that moment.
            val user = sessionViewModel.currentState.user
            // Without a signed-in user, no request is sent and an error built from an empty
            // ErrorResponse is emitted.
            if (user == null) {
                emit(DataState.error(ErrorResponse().toApplicationError()))
            } else {
                val result = apiCall {
                    // Only latitude and longitude are sent; other Location fields such as accuracy
                    // and time are dropped.
                    userAPI.sendLocation(
                        user.id,
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                }
                // A SuccessNoBody result emits nothing more, so a collector sees only the loading
                // state in that case.
                when (result) {
                    is ApiResult.Success -> {
                        emit(DataState.success(result.value))
                    }
                    is ApiResult.SuccessNoBody -> {}
                    is ApiResult.Error -> {
                        // Server error details are converted, unlike the empty ErrorResponse used
                        // when there is no user or an exception is caught.
                        emit(DataState.error(result.errorResponse.toApplicationError()))
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure becomes the same generic error.
            e.printStackTrace()

            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }
}
