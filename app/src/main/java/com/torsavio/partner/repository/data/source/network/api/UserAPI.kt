/*
 * Retrofit interface for the driver's account, location, ride-lifecycle, routing and home-address
 * calls. Each method suspends and returns a Response. HTTP error statuses arrive as unsuccessful
 * responses that the caller must check, while connection failures are thrown. Path values fill the
 * braces in each URL, and bodies are converted from the request classes in the requiest package.
 * Paths that start with a slash resolve from the host root, and the rest resolve relative to the
 * base URL's path.
 */
package com.torsavio.partner.repository.data.source.network.api

import com.torsavio.partner.repository.data.source.network.requiest.AssignedRideResponse
import com.torsavio.partner.repository.data.source.network.requiest.Availability
import com.torsavio.partner.repository.data.source.network.requiest.ClearStateResult
import com.torsavio.partner.repository.data.source.network.requiest.DriveHome
import com.torsavio.partner.repository.data.source.network.requiest.EditDestination
import com.torsavio.partner.repository.data.source.network.requiest.HomeAddress
import com.torsavio.partner.repository.data.source.network.requiest.JWTResult
import com.torsavio.partner.repository.data.source.network.requiest.LatLng
import com.torsavio.partner.repository.data.source.network.requiest.LoginRequest
import com.torsavio.partner.repository.data.source.network.requiest.MessageResponse
import com.torsavio.partner.repository.data.source.network.requiest.Rate
import com.torsavio.partner.repository.data.source.network.requiest.Reason
import com.torsavio.partner.repository.data.source.network.requiest.Ride
import com.torsavio.partner.repository.data.source.network.requiest.RideResult
import com.torsavio.partner.repository.data.source.network.requiest.RideSummaryResult
import com.torsavio.partner.repository.data.source.network.requiest.RouteRequest
import com.torsavio.partner.repository.data.source.network.requiest.RouteResult
import com.torsavio.partner.repository.data.source.network.requiest.StatisticsResponse
import com.torsavio.partner.repository.data.source.network.requiest.Success
import com.torsavio.partner.repository.model.User
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserAPI {

    /**
     * The leading slash makes this resolve from the host root, dropping any path segment in the
     * base URL, unlike most endpoints here.
     */
    @GET("/auth/token")
    suspend fun getJwtToken(): Response<JWTResult>

    @POST("user/login")
    suspend fun login(@Body request: LoginRequest): Response<User>

    /**
     * The returned User is the same model that login yields.
     */
    @GET("user/{user_id}")
    suspend fun fetchUser(@Path("user_id") userId: Long): Response<User>

    /**
     * Sends the coordinates as a LatLng body under the user's id, and only a Success result comes
     * back.
     */
    @PUT("user/{id}/update-location")
    suspend fun sendLocation(
        @Path("id") userId: Long,
        @Body request: LatLng
    ): Response<Success>

    @GET("user/{id}/statistics-periodic")
    suspend fun getStatistics(@Path("id") userId: Long): Response<StatisticsResponse>

    @GET("driver/queue")
    suspend fun getActiveRides(): Response<List<Ride>>

    @GET("user/scheduled-rides")
    suspend fun getScheduledRides(): Response<List<Ride>>

    @PUT("driver/set-finishing")
    suspend fun finishing(): Response<RideResult>

    /**
     * Besides the success code, the ClearStateResult carries a User.
     */
    @PUT("driver/clear-state")
    suspend fun clearDBState(): Response<ClearStateResult>

    /**
     * Confirming returns the ride itself inside an AssignedRideResponse rather than a plain
     * RideResult.
     */
    @PUT("ride/{ride_id}/confirm")
    suspend fun confirmAssignedRide(@Path("ride_id") rideId: Int): Response<AssignedRideResponse>

    /**
     * This and the next two scheduled-ride actions start with a slash, so they ignore any base URL
     * path.
     */
    @PUT("/ride/{ride_id}/activate-scheduled")
    suspend fun activateScheduledRide(@Path("ride_id") rideId: Int): Response<Success>

    @PUT("/ride/{ride_id}/accept-scheduled")
    suspend fun acceptScheduledRide(@Path("ride_id") rideId: Int): Response<Success>

    @PUT("/ride/{ride_id}/reject-scheduled")
    suspend fun rejectScheduledRide(@Path("ride_id") rideId: Int): Response<Success>

    /**
     * source is sent as a query parameter, e.g. ride 42 with source x becomes
     * ride-request/42/received?source=x.
     */
    @PUT("ride-request/{ride_id}/received")
    suspend fun receivedRideRequest(
        @Path("ride_id") rideId: Int, @Query(
            "source"
        ) source: String
    ): Response<RideResult>

    /**
     * show_time goes out as a Long query value, in whatever unit the caller passes.
     */
    @PUT("ride-request/{ride_id}/showed")
    suspend fun rideRequestShown(
        @Path("ride_id") rideId: Int, @Query("show_time") showTime: Long
    ): Response<RideResult>

    /**
     * Accept, arrive, start and finish each PUT to ride/{ride_id}/ plus the action, with no body.
     */
    @PUT("ride/{ride_id}/accept")
    suspend fun acceptRide(@Path("ride_id") rideId: Int): Response<RideResult>

    @PUT("ride/{ride_id}/arrive")
    suspend fun driverArrived(@Path("ride_id") rideId: Int): Response<RideResult>

    @PUT("ride/{ride_id}/start")
    suspend fun startRide(@Path("ride_id") rideId: Int): Response<RideResult>

    @PUT("ride/{ride_id}/finish")
    suspend fun finishRide(@Path("ride_id") rideId: Int): Response<RideResult>

    /**
     * Decline and expire target ride-request paths rather than ride paths.
     */
    @PUT("ride-request/{ride_id}/declined")
    suspend fun declineRide(@Path("ride_id") rideId: Int): Response<RideResult>

    @PUT("ride-request/{ride_id}/expired")
    suspend fun expiredRideRequest(@Path("ride_id") rideId: Int): Response<RideResult>

    /**
     * Cancel and update-destination are the only ride actions that send a JSON body.
     */
    @PUT("ride/{ride_id}/cancel")
    suspend fun cancelRide(
        @Path("ride_id") rideId: Int,
        @Body reason: Reason
    ): Response<RideResult>

    @PUT("ride/{ride_id}/update-destination")
    suspend fun editDestination(
        @Path("ride_id") rideId: Int,
        @Body editDestination: EditDestination
    ): Response<RideResult>

    @GET("ride/{ride_id}/info")
    suspend fun getRideSummary(@Path("ride_id") rideId: Int): Response<RideSummaryResult>

    /**
     * Rating is the only POST among the ride actions.
     */
    @POST("ride/{ride_id}/rate")
    suspend fun rate(@Path("ride_id") rideId: Int, @Body rate: Rate): Response<RideResult>

    /**
     * The reply is parsed into the same Availability type that is sent.
     */
    @PUT("driver/availability")
    suspend fun changeAvailability(@Body request: Availability): Response<Availability>

    /**
     * This route call lives under direction/, like the geocoder in LocationAPI.
     */
    @POST("direction/route/get")
    suspend fun getRideRoute(@Body routeRequest: RouteRequest): Response<List<RouteResult>>

    /**
     * DriveHome is likewise both the request and the response type.
     */
    @PUT("driver/drive-home")
    suspend fun setDriveHome(@Body request: DriveHome): Response<DriveHome>

    @POST("driver/home-address")
    suspend fun updateHomeAddress(@Body request: HomeAddress): Response<MessageResponse>

}
