/*
 * Wraps a single integer reason code as a non-null value.
 */
package com.torsavio.partner.repository.data.source.network.requiest

data class Reason(
    val reason: Int
)
