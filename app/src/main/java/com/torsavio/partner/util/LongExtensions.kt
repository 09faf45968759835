/*
 * Converts milliseconds to whole seconds as text, truncating any partial second.
 */
package com.torsavio.partner.util

fun Long.getSecondsFromMillis(): String {
    val seconds = this / ONE_SECOND_IN_MILLISECONDS
    return seconds.toString()
}
