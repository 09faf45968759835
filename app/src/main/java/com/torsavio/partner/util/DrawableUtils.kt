/*
 * Rasterizes a vector drawable into a bitmap and wraps it as a Google Maps marker icon.
 */
package com.torsavio.partner.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

fun bitmapDescriptorFromVector(
    context: Context,
    vectorResId: Int,
    makeBigger: Boolean = false
): BitmapDescriptor? {
    // Returns null when there is no drawable. Otherwise the size is scaled by 0.8, or by 1.8 when
    // makeBigger is set, then truncated: 50×60 becomes 40×48 or 90×108.
    return ContextCompat.getDrawable(context, vectorResId)?.run {
        val multiplier: Double = if (makeBigger) 1.8 else 0.8
        val width = (multiplier * intrinsicWidth).toInt()
        val height = (multiplier * intrinsicHeight).toInt()

        setBounds(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
