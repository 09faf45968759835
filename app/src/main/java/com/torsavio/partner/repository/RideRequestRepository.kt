/*
 * Wraps ride-request calls on UserAPI in flows of DataState. Each public method passes its call to
 * result(), which emits loading and then exactly one success or error. On success the body goes
 * through a per-call mapping: the report methods share rideResult(), which takes the customer from
 * a RideResult, while confirmAssignedRide takes the ride. An empty body is mapped from null,
 * giving a default User or Ride.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.network.ErrorResponse
import com.torsavio.partner.repository.data.source.network.api.UserAPI
import com.torsavio.partner.repository.data.source.network.requiest.RideResult
import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.repository.data.source.network.toApplicationError
import com.torsavio.partner.repository.data.source.network.util.ApiResult
import com.torsavio.partner.repository.model.User
import com.torsavio.partner.repository.util.BaseRepository
import com.torsavio.partner.repository.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Reports what happens to a ride request (received, shown, accepted, declined, expired) and
 * confirms assigned rides.
 */
class RideRequestRepository(private val userAPI: UserAPI) : BaseRepository() {

    fun received(id: Int, source: String): Flow<DataState<User>> =
        rideResult { userAPI.receivedRideRequest(id, source) }

    fun shown(id: Int, showTime: Long): Flow<DataState<User>> =
        rideResult { userAPI.rideRequestShown(id, showTime) }

    fun accept(id: Int): Flow<DataState<User>> = rideResult { userAPI.acceptRide(id) }

    fun decline(id: Int): Flow<DataState<User>> = rideResult { userAPI.declineRide(id) }

    fun expired(id: Int): Flow<DataState<User>> = rideResult { userAPI.expiredRideRequest(id) }

    /**
     * A reply with no body and a body with no ride both give an empty Ride(), so collectors cannot
     * tell those two cases apart.
     */
    fun confirmAssignedRide(id: Int): Flow<DataState<Ride>> =
        result({ userAPI.confirmAssignedRide(id) }) { it?.ride ?: Ride() }

    // The reply's data carries the customer of the ride.
    private fun rideResult(call: suspend () -> Response<RideResult>): Flow<DataState<User>> =
        result(call) { it?.user ?: User() }

    // A reply without a body counts as success too, with the value made from null.
    private fun <R, T> result(call: suspend () -> Response<R>, value: (R?) -> T): Flow<DataState<T>> = flow {
        // Loading goes out before the request starts; because the flow is cold, the request runs
        // again for every collector.
        emit(DataState.loading())
        try {
            when (val result = apiCall { call() }) {
                is ApiResult.Success -> emit(DataState.success(value(result.value)))
                is ApiResult.Error -> emit(DataState.error(result.errorResponse.toApplicationError()))
                is ApiResult.SuccessNoBody -> emit(DataState.success(value(null)))
            }
        } catch (e: Exception) {
            // Any exception from the call or from the mapping ends as a generic error built from
            // an empty ErrorResponse rather than reaching the collector.
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }
}
