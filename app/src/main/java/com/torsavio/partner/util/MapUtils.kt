/*
 * Map helpers for Google Maps: parse "lat,lng" strings into LatLng values, compute bounds and
 * straight-line distances, build marker options and animate markers. Markers built by
 * getMarkerOptions start fully transparent, so showMarker must be called to fade them in;
 * hideMarker fades them out and then removes them from the map. animateMarkerWithRotation slides a
 * marker to a new location over ONE_SECOND_IN_MILLISECONDS using LatLngInterpolator.LinearFixed.
 */
package com.torsavio.partner.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.location.Location
import android.util.Log
import android.view.animation.LinearInterpolator
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.roundToInt

/**
 * Calculate radius distance in meters
 *
 * @param currentPosition - current bearing position or any origin
 * @param destination - in this context this is the target destination
 */
fun radiusDistance(currentPosition: Location, destination: Location): Int {
    // distanceTo gives meters as a Float; roundToInt rounds to the nearest meter, e.g. 12.5
    // becomes 13.
    return currentPosition.distanceTo(destination).roundToInt()
}

/**
 * Args: "latitude,longitude"
 */
fun getLatLng(latLng: String): LatLng {
    // Trailing empty pieces are dropped; fewer than two numeric parts throws, and any extra parts
    // are ignored.
    val ss = latLng.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    return LatLng(
        ss[0].toDouble(),
        ss[1].toDouble()
    )
}

fun getPolygonPath(route: ArrayList<String>): List<LatLng> {
    return route.map {
        val latLng = it.split(",")
        LatLng(latLng[0].toDouble(), latLng[1].toDouble())
    }
}

fun getPolygonLatLngBounds(polygon: List<LatLng>): LatLngBounds {
    val bounds = LatLngBounds.builder()
    for (latLng in polygon) {
        bounds.include(latLng)
    }
    // build throws IllegalStateException when the polygon list is empty.
    return bounds.build()
}

fun getMarkerOptions(
    context: Context,
    location: Location,
    @DrawableRes drawable: Int,
    makeBigger: Boolean = false
) = MarkerOptions().apply {
    this.position(LatLng(location.latitude, location.longitude))
    this.rotation(location.bearing)
    this.icon(bitmapDescriptorFromVector(context, drawable, makeBigger))
    this.draggable(false)
    this.visible(true)
    // The marker starts invisible; showMarker raises its alpha to 1.
    this.alpha(0f)
    this.flat(true)

    // anchor the marker at its center
    this.anchor(0.5f, 0.5f)
}

/**
 * Fades the marker in
 */
fun showMarker(marker: Marker?) {
    fadeInOrOutMarker(marker, true)
}

/**
 * Fades the marker out and removes it
 */
fun hideMarker(marker: Marker?) {
    fadeInOrOutMarker(marker, false)
}

private fun fadeInOrOutMarker(
    marker: Marker?, fadeIn: Boolean
) {
    marker?.let {
        var animator: ValueAnimator? = null
        if (fadeIn) {
            animator = ValueAnimator.ofFloat(0f, 1f)
        } else {
            animator = ValueAnimator.ofFloat(1f, 0f)
            // Only the fade-out removes the marker; onAnimationEnd also fires after a cancel, so a
            // cancelled fade-out still removes it.
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    it.remove()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animator.addUpdateListener { animation ->
            marker?.alpha = animation.animatedValue as Float
        }
        // Fades in both directions last 300 ms.
        animator.duration = 300
        animator.start()
    }
}

fun animateMarkerWithRotation(
    destination: Location,
    marker: Marker?
) {
    marker?.let {
        // The start is captured once so each frame interpolates from the same origin, not from the
        // marker's moving position.
        val startPosition: LatLng = marker.position
        val finalPosition = LatLng(destination.latitude, destination.longitude)
        val latLngInterpolator: LatLngInterpolator = LatLngInterpolator.LinearFixed()

        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)

        valueAnimator.duration = ONE_SECOND_IN_MILLISECONDS
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            try {
                val v = animation.animatedFraction
                val newPosition: LatLng =
                    latLngInterpolator.interpolate(v, startPosition, finalPosition)
                marker?.position = newPosition

                // Rotation is not interpolated: it jumps to the destination bearing minus 90 on
                // the first frame, e.g. bearing 90 gives rotation 0.
                marker?.rotation = (destination.bearing - 90)
            } catch (ex: Exception) {
                Log.e("MapUtils", ex.stackTraceToString())
            }
        }

        valueAnimator.start()
    }

}
