/*
 * Returns device and app descriptors; the version keeps only the text before the first hyphen, so
 * "x-y" becomes "x".
 */
package com.torsavio.partner.util

import android.os.Build
import com.torsavio.partner.BuildConfig

fun getDeviceName(): String = "${Build.BRAND} ${Build.MODEL}"
fun getAppVersion(): String {
    return BuildConfig.VERSION_NAME.split("-")[0]
}

fun getOSVersion(): String = Build.VERSION.RELEASE

fun getDeviceType(): String = "android"
