/*
 * Carries a non-null success flag and token string, both set at construction.
 */
package com.torsavio.partner.repository.data.source.network.requiest

data class JWTResult(
    val success: Boolean,
    val token: String
)
