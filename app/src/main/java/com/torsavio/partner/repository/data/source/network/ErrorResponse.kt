/*
 * Maps an error body's optional fields to an ApplicationError, turning nulls into empty strings
 * and preferring error over message.
 */
package com.torsavio.partner.repository.data.source.network

import com.torsavio.partner.repository.model.ApplicationError

data class ErrorResponse(
    val type: String? = null,
    val title: String? = null,
    val error: String? = null,
    val message: String? = null
)

fun ErrorResponse.toApplicationError(): ApplicationError {
    return ApplicationError(
        type ?: "",
        title ?: "",
        (error ?: message) ?: ""
    )
}
