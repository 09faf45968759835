/*
 * Retrofit endpoint that posts a GeolocationRequest body and returns the matching Geolocation
 * entries as a list.
 */
package com.torsavio.partner.repository.data.source.network.api

import com.torsavio.partner.repository.data.source.network.requiest.Geolocation
import com.torsavio.partner.repository.data.source.network.requiest.GeolocationRequest
import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LocationAPI {
    /**
     * With no leading slash, this path resolves against the base URL's own path.
     */
    @POST("direction/geocoder/geocode")
    suspend fun getGeolocation(@Body geolocationRequest : GeolocationRequest):
            Response<ArrayList<Geolocation>>
}
