/*
 * Response body carrying only a boolean success flag.
 */
package com.torsavio.partner.repository.data.source.network.requiest

data class Success(
        val success: Boolean
)
