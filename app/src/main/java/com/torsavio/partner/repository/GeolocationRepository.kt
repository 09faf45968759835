/*
 * Searches for geolocation entries matching a text query near a given position and returns the
 * outcome as a cold Flow of DataState. Each collection makes one request through
 * BaseRepository.apiCall and maps the resulting ApiResult to at most one emitted value.
 */
package com.torsavio.partner.repository

import com.torsavio.partner.repository.data.source.network.ErrorResponse
import com.torsavio.partner.repository.data.source.network.api.LocationAPI
import com.torsavio.partner.repository.data.source.network.requiest.Geolocation
import com.torsavio.partner.repository.data.source.network.requiest.GeolocationRequest
import com.torsavio.partner.repository.data.source.network.toApplicationError
import com.torsavio.partner.repository.data.source.network.util.ApiResult
import com.torsavio.partner.repository.util.BaseRepository
import com.torsavio.partner.repository.util.DataState
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GeolocationRepository @Inject constructor(
    private val locationAPI: LocationAPI,
) : BaseRepository() {
    fun search(query: String, currentLat: Double, currentLng: Double): Flow<DataState<ArrayList<Geolocation>>> =
        flow {
            try {
                // The position is joined as "lat,lng" using the default Double text, so 44.8 and
                // 20.46 become "44.8,20.46".
                val currentLocation = "$currentLat,$currentLng"
                // The other request arguments are fixed values. A SuccessNoBody result emits
                // nothing, so the flow then completes empty, and no loading state comes first.
                when (val result = apiCall { locationAPI.getGeolocation(GeolocationRequest(query, "", "RS", currentLocation, "Belgrade")) }) {
                    is ApiResult.Success -> {
                        emit(DataState.success(result.value))
                    }
                    is ApiResult.SuccessNoBody -> {}
                    is ApiResult.Error -> {
                        emit(DataState.error<ArrayList<Geolocation>>(result.errorResponse.toApplicationError()))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception thrown by the call or the mapping is printed, then turned into an
                // error state built from a default ErrorResponse.
                emit(DataState.error<ArrayList<Geolocation>>(ErrorResponse().toApplicationError()))
            }
        }
}
