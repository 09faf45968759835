/*
 * Turns a driver id and email into JSON text for a new-ride QR code, and renders any text as a QR
 * bitmap.
 */
package com.torsavio.partner.util

import android.graphics.Bitmap
import android.util.Log

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

import java.net.URLEncoder
import java.util.Base64

import org.json.JSONObject

/**
 * Encodes the content as a 300 by 300 QR bitmap; any encoding failure is logged and yields null.
 */
fun createQRCode(content: String): Bitmap? {
    return try {
        BarcodeEncoder().encodeBitmap(
            content, BarcodeFormat.QR_CODE, 300, 300)
    } catch (e: Exception) {
        Log.e("QRUtils", e.stackTraceToString())
        null
    }
}

fun getDriverQRText(id: Long, mail: String): String {
    // The email's UTF-8 bytes are Base64-encoded, then URL-encoded, because Base64 output may
    // contain '+', '/' and '='.
    val token = URLEncoder.encode(Base64.getEncoder().encodeToString(mail.toByteArray()), "UTF-8")
    val jsonObject = JSONObject()
    jsonObject.put(QR_NEW_RIDE_TYPE_KEY, QR_NEW_RIDE_TYPE_PARAM)
    jsonObject.put(QR_NEW_RIDE_ID_KEY, id)
    jsonObject.put(QR_NEW_RIDE_TOKEN_KEY, token)
    return jsonObject.toString()
}
