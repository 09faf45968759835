/*
 * Describes one external navigation app by an integer type code and maps that code to a logo, a
 * display name and a call that opens navigation in that app. Each lookup is a when over the same
 * five codes. Unknown codes get 0 for both resource ids, while navigate falls back to Google Maps.
 */
package com.torsavio.partner.ui.drive.map.integration

import android.content.Context
import android.location.Location
import com.torsavio.partner.R

private const val MAP_INTEGRATION_TYPE_GOOGLE_MAP = 0
private const val MAP_INTEGRATION_TYPE_YANDEX_MAP = 1
private const val MAP_INTEGRATION_TYPE_HERE_MAP = 2
private const val MAP_INTEGRATION_TYPE_WAZE_MAP = 3
private const val MAP_INTEGRATION_TYPE_TOMTOM_MAP = 4

data class MapIntegration(val type: Int) {

    /**
     * A type outside 0 to 4 yields 0, which is never a valid resource id.
     */
    fun getIconResId(): Int {
        return when (type) {
            MAP_INTEGRATION_TYPE_GOOGLE_MAP -> R.drawable.ic_google_maps_logo
            MAP_INTEGRATION_TYPE_YANDEX_MAP -> R.drawable.ic_yandex_map_logo
            MAP_INTEGRATION_TYPE_HERE_MAP -> R.drawable.ic_here_maps_logo
            MAP_INTEGRATION_TYPE_WAZE_MAP -> R.drawable.ic_waze_maps_logo
            MAP_INTEGRATION_TYPE_TOMTOM_MAP -> R.drawable.ic_tomtom_maps_logo
            else -> 0
        }
    }

    fun getNameResId(): Int {
        return when (type) {
            MAP_INTEGRATION_TYPE_GOOGLE_MAP -> R.string.google_maps
            MAP_INTEGRATION_TYPE_YANDEX_MAP -> R.string.yandex_map
            MAP_INTEGRATION_TYPE_HERE_MAP -> R.string.here_maps
            MAP_INTEGRATION_TYPE_WAZE_MAP -> R.string.waze_maps
            MAP_INTEGRATION_TYPE_TOMTOM_MAP -> R.string.tomtom_maps
            else -> 0
        }
    }

    /**
     * Only Yandex is given the start point; the other apps get just the destination. The result is
     * whatever the chosen open function returns, and type 7, for example, runs the Google Maps
     * branch.
     */
    fun navigate(context: Context, start: Location, destination: Location): Boolean {
        return when (type) {
            MAP_INTEGRATION_TYPE_GOOGLE_MAP -> openGoogleMapsNavigation(context, destination)
            MAP_INTEGRATION_TYPE_YANDEX_MAP -> openYandexNavigation(context, start, destination)
            MAP_INTEGRATION_TYPE_HERE_MAP -> openHERENavigation(context, destination)
            MAP_INTEGRATION_TYPE_WAZE_MAP -> openWazeNavigation(context, destination)
            MAP_INTEGRATION_TYPE_TOMTOM_MAP -> openTomTomNavigation(context, destination)
            else -> openGoogleMapsNavigation(context, destination)
        }
    }

    /**
     * This is separate from Any.toString because it needs a Context to resolve the name.
     */
    fun toString(context: Context): String {
        return "Integration: [name=${context.resources.getString(getNameResId())}]"
    }
}
