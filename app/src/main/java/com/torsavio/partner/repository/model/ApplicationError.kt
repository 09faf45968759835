/*
 * Error value with a required code and optional title and message.
 */
package com.torsavio.partner.repository.model

data class ApplicationError(val code: String, val title: String? = null, val message: String? = null)
