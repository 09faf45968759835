/*
 * Launches an external navigation app to a destination. Each open function builds an ACTION_VIEW
 * intent with that app's URI and hands it to openMap, which starts it and returns true. If no
 * activity can handle the intent, openMap shows a not-found toast naming the app and returns false
 * instead. Google Maps, HERE and Waze intents are pinned to their package, while the Yandex URI
 * goes out unpinned. The TomTom function always shows the toast and returns false.
 */
package com.torsavio.partner.ui.drive.map.integration

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.widget.Toast
import com.torsavio.partner.R

/**
 * For a destination of 55.75, 37.62, the URI is "google.navigation:q=55.75,37.62&mode=d".
 */
fun openGoogleMapsNavigation(context: Context, destination: Location): Boolean {
    val gmmIntentUri =
        Uri.parse("google.navigation:q=${destination.latitude},${destination.longitude}&mode=d")
    // Pinned to the package, so a missing app ends in the toast instead of a chooser.
    val mapIntent = getIntentForMap(gmmIntentUri, GOOGLE_MAPS_PACKAGE)
    val mapName = context.getString(R.string.google_maps)
    return openMap(context, mapIntent, mapName)
}

/**
 * Builds a route from start to destination, with "~" separating the two points in rtext, for
 * example "rtext=55.7,37.6~55.8,37.5". It uses the Uri overload, so any app that handles the
 * yandexmaps scheme may open it.
 */
fun openYandexNavigation(context: Context, start: Location, destination: Location): Boolean {
    val uri =
        Uri.parse("yandexmaps://maps.yandex.ru/?rtext=${start.latitude},${start.longitude}~${destination.latitude},${destination.longitude}&rtt=auto")
    val mapName = context.getString(R.string.yandex_map)
    return openMap(context, uri, mapName)
}

/**
 * Only the destination goes into the link; the route starts from the phone's location, given by
 * the mylocation path segment.
 */
fun openHERENavigation(context: Context, destination: Location): Boolean {
    val intentUri =
        Uri.parse("https://share.here.com/r/mylocation/${destination.latitude},${destination.longitude}")
    // The https link is pinned to the HERE package, so a browser never opens it.
    val mapIntent = getIntentForMap(intentUri, HERE_MAPS_PACKAGE)
    val mapName = context.getString(R.string.here_maps)
    return openMap(context, mapIntent, mapName)
}

/**
 * Puts the destination in ll and adds navigate=yes, which asks for a route instead of just a map
 * view.
 */
fun openWazeNavigation(context: Context, destination: Location): Boolean {
    val intentUri =
        Uri.parse("waze://?ll=${destination.latitude},${destination.longitude}&navigate=yes")
    val mapIntent = getIntentForMap(intentUri, WAZE_MAPS_PACKAGE)
    val mapName = context.getString(R.string.waze_maps)
    return openMap(context, mapIntent, mapName)
}

fun openTomTomNavigation(context: Context, destination: Location): Boolean {
    // todo implement Tom Tom navigation
    val mapName = context.getString(R.string.tomtom_maps)
    showNoAppInstalledToast(context, mapName)
    return false
}

private const val GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps"
private const val HERE_MAPS_PACKAGE = "com.here.app.maps"
private const val WAZE_MAPS_PACKAGE = "com.waze"

/**
 * With a package set, only that app can resolve the intent, so when it is missing startActivity
 * throws ActivityNotFoundException, and openMap turns that into the toast.
 */
private fun getIntentForMap(intentUri: Uri, mapPackage: String): Intent {
    return Intent(Intent.ACTION_VIEW, intentUri).apply { setPackage(mapPackage) }
}

/**
 * Only ActivityNotFoundException is caught. Any other launch failure propagates.
 */
private fun openMap(context: Context, intent: Intent, name: String): Boolean {
    return try {
        context.startActivity(intent)
        true
    } catch (ex: ActivityNotFoundException) {
        showNoAppInstalledToast(context, name)
        false
    }
}

/**
 * Variant for an unpinned URI: any app that handles it may open it.
 */
private fun openMap(context: Context, uri: Uri, name: String): Boolean {
    return try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        true
    } catch (e: ActivityNotFoundException) {
        showNoAppInstalledToast(context, name)
        false
    }
}

/**
 * The maps_application_not_found text is formatted with the app's display name and shown for the
 * long duration.
 */
private fun showNoAppInstalledToast(context: Context, name: String) {
    Toast.makeText(
        context,
        context.resources.getString(R.string.maps_application_not_found, name),
        Toast.LENGTH_LONG
    ).show()
}
