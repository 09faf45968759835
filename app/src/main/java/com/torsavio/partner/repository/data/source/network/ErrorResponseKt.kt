package com.torsavio.partner.repository.data.source.network

import com.torsavio.partner.repository.model.ApplicationError

/**
 * error wins over message. When both are null the text is empty, and a missing type or title also
 * becomes empty.
 */
fun ErrorResponse.toApplicationError(): ApplicationError {
    return ApplicationError(
        this@toApplicationError.type ?: "",
        this@toApplicationError.title ?: "",
        (this@toApplicationError.error ?: this@toApplicationError.message) ?: ""
    )
}
