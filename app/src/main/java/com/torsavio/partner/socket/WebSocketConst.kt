/*
 * String values for the message `type` field and for event names. `WebSocket.proceed` compares
 * incoming types against `LOGIN` and `RELAY`.
 */
package com.torsavio.partner.socket

const val LOGIN = "login"
const val RELAY = "relay"

const val RIDE_REQUEST = "ride-request"
const val RIDE_ASSIGNED = "ride-assigned"
const val RIDE_CANCELLED = "ride-canceled"
const val AIRPORT_INFO = "airport-info"
const val DRIVER_LOGOUT = "driver-logout"
const val PANIC_EVENT = "panic-event"
const val CASH_LIMIT = "cash-limit"

const val SCHEDULED_RIDE = "scheduled-ride"
const val SCHEDULED_RIDE_ASSIGNED = "scheduled-ride-assigned"
const val SCHEDULED_RIDE_CANCELLED = "scheduled-drive-canceled"
const val RIDE_FETCH_QUEUE = "ride-fetch-queue"
