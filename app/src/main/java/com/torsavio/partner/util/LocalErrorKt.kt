package com.torsavio.partner.util

/**
 * App specific error codes
 */

/**
 * Network is not connected
 */
const val NETWORK_ERROR_NO_INTERNET = "NETWORK_ERROR_NO_INTERNET"

/**
 * Server can't be reached or reached but not responding
 */
const val SERVER_NOT_RESPONDING = "SERVER_NOT_RESPONDING"

/**
 * Getting the JWT failed
 */
const val GETTING_JWT_FAILURE = "GETTING_JWT_FAILURE"

/**
 * Email has an invalid format
 */
const val APP_ERROR_BAD_EMAIL_FORMAT = "APP_ERROR_BAD_EMAIL_FORMAT"

/**
 * Not all required fields were provided
 */
const val APP_ERROR_ALL_FIELDS_ARE_REQUIRED = "APP_ERROR_ALL_FIELDS_ARE_REQUIRED"

/**
 * Already in a ride
 */
const val ALREADY_IN_RIDE = "ALREADY_IN_RIDE"

/**
 * Not yet supported errors
 */
const val OTHER = "OTHER"
