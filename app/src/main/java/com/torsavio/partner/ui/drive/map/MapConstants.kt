/*
 * Shared map settings: camera padding values for each screen state, zoom levels, two location
 * request intervals, a zero default position and fixed coordinates for tests.
 */
package com.torsavio.partner.ui.drive.map

import com.google.android.gms.maps.model.LatLng

val DEFAULT_MAP_LOCATION = LatLng(0.0, 0.0)

const val MAP_PADDING_QR_COLLAPSED = 330
const val MAP_PADDING_QR_EXPANDED = 1478
const val MAP_PADDING_RIDE_COLLAPSED = 652
const val MAP_PADDING_TOP_IN_RIDE = 260

const val DESTINATION_ZOOM = 16.9f
const val CLOSE_ZOOM = 17f

const val LOCATION_UPDATE_REQUEST_INTERVAL = 5_000L
const val LOCATION_REQUEST_INTERVAL = 2_500L

val TEST_BELGRADE_LAT_LNG = LatLng(44.803849, 20.453250)

val TEST_LAT_LNG = LatLng(44.84295418920381, 20.408998657672154)
