package com.torsavio.partner.repository.util

import com.torsavio.partner.repository.data.source.network.ErrorResponse
import com.torsavio.partner.repository.data.source.network.util.ApiResult
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

open class BaseRepository {
    /**
     * Turns every outcome of the call but cancellation into an ApiResult instead of throwing, so
     * callers branch on the result type.
     */
    suspend fun <T> apiCall(
        call: suspend () -> Response<T>
    ): ApiResult<T> {
        return try {
            val response = call.invoke()
            if (response.isSuccessful) {
                // A successful response with no body, such as a 204, yields SuccessNoBody instead
                // of Success.
                response.body()?.let {
                    return@apiCall ApiResult.Success(it)
                } ?: return ApiResult.SuccessNoBody(EmptyResponse)
            } else {
                // Non-2xx responses arrive here as ordinary responses, not as HttpException.
                val errorResponse = convertErrorBody(response.errorBody())
                return ApiResult.Error(errorResponse)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            when (e) {
                // a cancelled caller is not a failed request
                is CancellationException -> throw e

                // for handling general HttpExceptions
                is HttpException -> {
                    val errorResponse = convertErrorBody(e.response()?.errorBody())
                    return ApiResult.Error(errorResponse)
                }

                // for handling malformed response data
                is JsonSyntaxException, is NumberFormatException -> {
                    return ApiResult.Error(ErrorResponse())
                }

                // for handling Internet connection errors
                is SocketTimeoutException,
                is ConnectException -> {
                    // Timeouts and refused connections share this one code, which callers can
                    // match on.
                    return ApiResult.Error(ErrorResponse("NETWORK_ERROR_NO_INTERNET"))
                }

                // for handling general exceptions
                else -> return ApiResult.Error(ErrorResponse())
            }
        }
    }
}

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
