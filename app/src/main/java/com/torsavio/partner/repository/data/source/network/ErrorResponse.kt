package com.torsavio.partner.repository.data.source.network

/**
 * Every field defaults to null, so an error body missing any key still maps to this class.
 */
data class ErrorResponse(
    val type: String? = null,
    val title: String? = null,
    val error: String? = null,
    val message: String? = null
)
