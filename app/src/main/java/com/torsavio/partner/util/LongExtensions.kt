package com.torsavio.partner.util

fun Long.getSecondsFromMillis(): String {
    val seconds = this / 1000
    return seconds.toString()
}
