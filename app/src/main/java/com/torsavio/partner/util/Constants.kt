/*
 * Shared constants used across the app: notification and location intent actions and extras,
 * notification payload keys, server communication sources, notification IDs, ride QR-code keys and
 * timer lengths. The doubled timer values are computed from their base values, so changing a base
 * changes its double too.
 */
package com.torsavio.partner.util

const val ONE_SECOND_IN_MILLISECONDS = 1000L
/**
 * One millisecond is 1,000,000 nanoseconds, for converting between the two clock units.
 */
const val ONE_MILLISECOND_IN_NANOSECONDS = 1_000_000L

// FIREBASE NOTIFICATION HANDLER
const val FBS_INTENT_ACTION = "com.torsavio.partner.notification.handle"
const val FBS_INTENT_EXTRA_KEY = "NOTIFICATION"
const val FBS_TYPE_KEY = "type"
const val FBS_NID_KEY = "_nid"
const val FBS_VERSION_KEY = "version"
const val FBS_TITLE_KEY = "title"
const val FBS_BODY_KEY = "body"
const val FBS_PAYLOAD_KEY = "payload"

// LOCATION SERVICE
const val LOCATION_INTENT_ACTION = "com.torsavio.partner.location.handle"
const val LOCATION_INTENT_EXTRA_KEY = "LOCATION"

// SERVER API RESPONSE PARAMS
const val COMMUNICATION_SOURCE_FIREBASE = "FIREBASE"
const val COMMUNICATION_SOURCE_WEB_SOCKET = "WEBSOCKET"

const val CALL_CUSTOMER_ENABLED_RADIUS = 700

// NOTIFICATION IDS
const val LOCATION_UPDATE_NOTIFICATION_ID = 42
/**
 * The two IDs differ, so posting one kind of notification doesn't replace the other, because the
 * notification manager replaces notifications that share an ID.
 */
const val FUNCTIONAL_NOTIFICATION_ID = 58

// INTENT EXTRAS
const val ACCEPT_RIDE_INTENT_EXTRA_KEY = "RIDE_ID"
const val RIDE_ASSIGNED_INTENT_EXTRA_KEY = "RIDE_ASSIGNED_ID"

//NEW RIDE QR CODE
const val QR_NEW_RIDE_TYPE_KEY = "type"
const val QR_NEW_RIDE_TYPE_PARAM = "ride-new-qr"
const val QR_NEW_RIDE_ID_KEY = "driver_id"
const val QR_NEW_RIDE_TOKEN_KEY = "token"

// MISC
const val RING_MANAGER_TIMER_INTERVAL = 1000L
const val RING_MANAGER_TIMER_TIMEOUT_HALFTIME = 3000L
const val RING_MANAGER_TIMER_TIMEOUT = 8000L
/**
 * Twice the base timeout: 8000 × 2 = 16000.
 */
const val RING_MANAGER_TIMER_TIMEOUT_EXTRA_LONG = RING_MANAGER_TIMER_TIMEOUT * 2
const val SHOWING_RIDE_SUMMARY_TIMEOUT = 8000L
const val SHOWING_WARNING_TIMEOUT = 12000L
const val NO_INTERNET_MAX_DURATION = 30000L
const val RIDE_REQUEST_MAX_DURATION = 8000L
const val RESET_SWIPE_VIEW_TIMEOUT = 4000L

const val FULL_SCREEN_NOTIFICATION_SCREEN_TIME = 8000L
/**
 * Computed as 8000 × 2 = 16000, so editing the base time also changes this value.
 */
const val FULL_SCREEN_NOTIFICATION_SCREEN_TIME_DOUBLE = FULL_SCREEN_NOTIFICATION_SCREEN_TIME * 2
const val FULL_SCREEN_NOTIFICATION_SCREEN_TIME_MAX = 999000L
