/*
 * Wraps a network call outcome as a success with a value, an error carrying an ErrorResponse, or a
 * success carrying an EmptyResponse.
 */
package com.torsavio.partner.repository.data.source.network.util

import com.torsavio.partner.repository.data.source.network.ErrorResponse
import com.torsavio.partner.repository.util.EmptyResponse

sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()
    data class Error<out T>(val errorResponse: ErrorResponse) : ApiResult<T>()
    data class SuccessNoBody<out T>(val value: EmptyResponse) : ApiResult<T>()
}
