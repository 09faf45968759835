/*
 * Singleton marker for a successful response that carried no body.
 */
package com.torsavio.partner.repository.util

object EmptyResponse
