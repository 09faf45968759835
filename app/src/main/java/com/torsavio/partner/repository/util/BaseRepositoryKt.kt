@file:JvmName("BaseRepositoryKt")

package com.torsavio.partner.repository.util

import com.torsavio.partner.repository.data.source.network.ErrorResponse
import com.google.gson.Gson
import okhttp3.ResponseBody

/**
 * Never throws: a null, empty or unparseable body yields a default ErrorResponse.
 */
internal fun convertErrorBody(errorBody: ResponseBody?): ErrorResponse {
    return try {
        // string() consumes the body, so it can be read only once.
        val response = errorBody?.string()
            ?.let { Gson().fromJson(it, ErrorResponse::class.java) }
        response ?: ErrorResponse()
    } catch (exception: Exception) {
        ErrorResponse()
    }
}
