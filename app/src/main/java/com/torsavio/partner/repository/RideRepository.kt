/*
 * Wraps each ride-related server call in a cold Flow that reports its outcome as a DataState.
 * Every public method builds its request, passes it to apiCall, then maps the returned ApiResult
 * branch to a DataState. Any Exception thrown inside the try block becomes an error built from a
 * default ErrorResponse. Nothing runs until a flow is collected, and each new collection repeats
 * the request. The methods share no mutable state; only the injected userAPI is held.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.network.ErrorResponse
import com.torsavio.partner.repository.data.source.network.toApplicationError
import com.torsavio.partner.repository.data.source.network.api.UserAPI
import com.torsavio.partner.repository.data.source.network.requiest.Geolocation
import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.repository.data.source.network.requiest.RideResult
import com.torsavio.partner.repository.data.source.network.requiest.RouteResult
import com.torsavio.partner.repository.data.source.network.util.ApiResult
import com.torsavio.partner.repository.util.BaseRepository
import com.torsavio.partner.repository.util.DataState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Created by injection. userAPI is internal rather than private, so any code in the same module
 * can read it.
 */
class RideRepository @Inject constructor(
    internal val userAPI: UserAPI
) : BaseRepository() {

    /**
     * Emits one value. On a body it emits the server's success flag, on a body-less success it
     * emits true, and otherwise it emits an error state. It does not emit a loading state first,
     * unlike getRideSummary and the scheduled-ride methods.
     */
    fun arrived(rideId: Int): Flow<DataState<Boolean>> = flow {
        try {
            when (val arrived = apiCall { arrivedResponse(rideId) }) {
                is ApiResult.Error -> emit(DataState.error(arrived.errorResponse.toApplicationError()))
                is ApiResult.Success -> emit(DataState.success(arrived.value.success))
                is ApiResult.SuccessNoBody -> emit(DataState.success(true))
            }
        } catch (e: Exception) {
            // The stack trace is only printed. The collector gets a generic error from a default
            // ErrorResponse, so the exception's details are not passed on.
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }

    fun start(rideId: Int): Flow<DataState<Boolean>> = flow {
        try {
            // Unlike arrived, the request goes to apiCall as a StartRideResponse object built from
            // this repository and the ride id, not as a lambda. The result mapping is the same.
            when (val start = apiCall(StartRideResponse(this@RideRepository, rideId))) {
                is ApiResult.Error -> emit(DataState.error(start.errorResponse.toApplicationError()))
                is ApiResult.Success -> emit(DataState.success(start.value.success))
                is ApiResult.SuccessNoBody -> emit(DataState.success(true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }

    /**
     * Emits the whole RideResult on success. A body-less success emits nothing, so the flow
     * completes without any value.
     */
    fun finish(rideId: Int): Flow<DataState<RideResult>> = flow {
        try {
            when (val finish = apiCall { finishResponse(rideId) }) {
                is ApiResult.Error -> emit(DataState.error(finish.errorResponse.toApplicationError()))
                is ApiResult.Success -> emit(DataState.success(finish.value))
                is ApiResult.SuccessNoBody -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }

    fun getRideSummary(rideId: Int): Flow<DataState<Ride>> = flow {
        // Loading is emitted before the request starts. A normal run therefore gives two values,
        // for example loading and then success(ride).
        emit(DataState.loading())
        try {
            // Only the ride field of the body is passed on. A body-less success emits nothing
            // more, so loading stays the collector's last state.
            when (val getRide = apiCall { getRideSummaryResponse(rideId) }) {
                is ApiResult.Error -> emit(DataState.error(getRide.errorResponse.toApplicationError()))
                is ApiResult.Success -> emit(DataState.success(getRide.value.ride))
                is ApiResult.SuccessNoBody -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }

    /**
     * Both locations are passed to the API unchanged as strings. Their format is whatever
     * UserAPI.getRideRoute expects.
     */
    fun getRoute(currentLocation: String, destination: String): Flow<DataState<RouteResult>> = flow {
        try {
            // Only the first element of the response is kept. An empty response makes the index
            // throw, and the catch below then emits the generic error instead.
            when (val getRoute = apiCall { getRouteResponse(currentLocation, destination) }) {
                is ApiResult.Error -> emit(DataState.error(getRoute.errorResponse.toApplicationError()))
                is ApiResult.Success -> emit(DataState.success(getRoute.value[0]))
                is ApiResult.SuccessNoBody -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }

    /**
     * Takes no ride id. Like finish, it emits the RideResult on success and nothing on a body-less
     * success.
     */
    fun finishing(): Flow<DataState<RideResult>> = flow {
        try {
            when (val finishing = apiCall { finishingResponse() }) {
                is ApiResult.Error -> emit(DataState.error(finishing.errorResponse.toApplicationError()))
                is ApiResult.Success -> emit(DataState.success(finishing.value))
                is ApiResult.SuccessNoBody -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }

    /**
     * The reason is sent as a plain Int, and no check of its value happens here. The result is
     * mapped to a Boolean as in arrived.
     */
    fun cancel(rideId: Int, reason: Int): Flow<DataState<Boolean>> = flow {
        try {
            when (val cancel = apiCall { cancelResponse(rideId, reason) }) {
                is ApiResult.Error -> emit(DataState.error(cancel.errorResponse.toApplicationError()))
                is ApiResult.Success -> emit(DataState.success(cancel.value.success))
                is ApiResult.SuccessNoBody -> emit(DataState.success(true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }

    /**
     * The Geolocation is handed to the request unchanged. The result maps to a Boolean as in
     * arrived.
     */
    fun editDestination(rideId: Int, geolocation: Geolocation): Flow<DataState<Boolean>> = flow {
        try {
            when (val editDestination = apiCall { editDestinationResponse(rideId, geolocation) }) {
                is ApiResult.Error -> emit(
                    DataState.error(
                        editDestination.errorResponse.toApplicationError()
                    )
                )
                is ApiResult.Success -> emit(DataState.success(editDestination.value.success))
                is ApiResult.SuccessNoBody -> emit(DataState.success(true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }

    /**
     * No range check on rating and no emptiness check on message happen here before the request.
     */
    fun rate(rideId: Int, rating: Int, message: String): Flow<DataState<Boolean>> = flow {
        try {
            when (val rate = apiCall { rateResponse(rideId, rating, message) }) {
                is ApiResult.Error -> emit(DataState.error(rate.errorResponse.toApplicationError()))
                is ApiResult.Success -> emit(DataState.success(rate.value.success))
                is ApiResult.SuccessNoBody -> emit(DataState.success(true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }

    fun acceptScheduledRide(rideId: Int): Flow<DataState<Boolean>> = flow {
        // This method and the next two scheduled-ride methods emit loading first. Every branch
        // then emits, so a normal run yields loading followed by exactly one success or error.
        emit(DataState.loading())
        try {
            when (val acceptScheduledRide = apiCall { acceptScheduledRideResponse(rideId) }) {
                is ApiResult.Error -> emit(DataState.error(acceptScheduledRide.errorResponse.toApplicationError()))
                is ApiResult.Success -> emit(DataState.success(acceptScheduledRide.value.success))
                is ApiResult.SuccessNoBody -> emit(DataState.success(true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }

    fun rejectScheduledRide(rideId: Int): Flow<DataState<Boolean>> = flow {
        emit(DataState.loading())
        try {
            // Like start, the request is an object built from this repository and the ride id, not
            // a lambda.
            when (val rejectScheduledRide = apiCall(RejectScheduledRideResponse(this@RideRepository, rideId))) {
                is ApiResult.Error -> emit(DataState.error(rejectScheduledRide.errorResponse.toApplicationError()))
                is ApiResult.Success -> emit(DataState.success(rejectScheduledRide.value.success))
                is ApiResult.SuccessNoBody -> emit(DataState.success(true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }

    /**
     * Follows the same loading-then-result sequence as acceptScheduledRide, reporting true when
     * the server returns no body.
     */
    fun activateScheduledRide(rideId: Int): Flow<DataState<Boolean>> = flow {
        emit(DataState.loading())
        try {
            when (val activateScheduledRide = apiCall { activateScheduledRideResponse(rideId) }) {
                is ApiResult.Error -> emit(DataState.error(activateScheduledRide.errorResponse.toApplicationError()))
                is ApiResult.Success -> emit(DataState.success(activateScheduledRide.value.success))
                is ApiResult.SuccessNoBody -> emit(DataState.success(true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.error(ErrorResponse().toApplicationError()))
        }
    }
}
