/*
 * Calls userAPI.finishing with no arguments and returns its result unchanged.
 */
package com.torsavio.partner.repository

suspend fun RideRepository.finishingResponse() =
    userAPI.finishing()
