/*
 * Stamps each outgoing request with the current session token and two client identification
 * headers, then sends it, resending the unchanged request while the server keeps answering with a
 * 5xx status. The token is read from the session view model's UI state on every call, so it
 * reflects whoever is signed in at that moment.
 */
package com.torsavio.partner.repository.data.source.network.util

import com.torsavio.partner.BuildConfig
import com.torsavio.partner.ui.state.SessionViewModel
import com.torsavio.partner.util.getAppVersion
import com.torsavio.partner.util.getDeviceName
import com.torsavio.partner.util.getDeviceType
import com.torsavio.partner.util.getOSVersion

import java.io.IOException
import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor(val sessionViewModel: SessionViewModel) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val user = sessionViewModel.uiState.value.user
        val accessToken = user?.accessToken ?: ""
        val requestBuilder = originalRequest.newBuilder()
            .addHeader("Authorization", accessToken)
            .addHeader(
                "User-Agent",
                String.format(
                    "%s%s(%s;%s;%s)",
                    "CarGoPartner/",
                    getAppVersion(),
                    getDeviceType(),
                    getDeviceName(),
                    getOSVersion()
                )
            )
            .addHeader(
                "CarGoPartner-app-version",
                String.format(
                    "%s [%s (%d)]",
                    getDeviceType(),
                    BuildConfig.VERSION_NAME,
                    BuildConfig.VERSION_CODE
                )
            )
        val request = requestBuilder.build()
        var response: Response = chain.proceed(request)
        var tryCount = 0
        // Retries only 5xx failures, at most three times: four straight 503 answers make four
        // calls, and the fourth 503 is returned.
        while (!response.isSuccessful &&
            response.code >= HttpURLConnection.HTTP_INTERNAL_ERROR && tryCount < 3
        ) {
            // OkHttp refuses a new proceed call while the previous response is still open.
            response.close()
            tryCount++
            response = chain.proceed(request)
        }
        // достигнуто максимальное количество запросов и все еще ошибка
        return response
    }
}
