/*
 * Plain pair of non-null latitude and longitude values as Doubles.
 */
package com.torsavio.partner.repository.data.source.network.requiest

data class LatLng(val lat: Double, val lng: Double)
