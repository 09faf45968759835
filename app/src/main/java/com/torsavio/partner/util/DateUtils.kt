/*
 * Parses a timestamp string with a pattern the caller supplies. The result is day.month.year, then
 * a localized "at" text, then hour:minute followed by "h". Day, month and minute are zero-padded;
 * the hour is not.
 */
package com.torsavio.partner.util

import android.content.Context
import android.util.Log
import com.torsavio.partner.R
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The input and output zones are both the fixed offset GMT+2, so no zone shift takes place.
 */
fun String.getBelgradeLocalFormattedTime(context: Context, usedPattern: String): String {
    return getZonedFormattedTime(
        context = context,
        inTimeZone = "GMT+2",
        outTimeZone = "GMT+2",
        usedPattern = usedPattern
    )
}

fun String.getZonedFormattedTime(
    context: Context,
    inTimeZone: String,
    outTimeZone: String,
    usedPattern: String
): String {
    return try {
        // The formatter's zone is applied when the pattern holds no zone of its own.
        // withZoneSameInstant then moves the time into the output zone while keeping the same
        // instant.
        val resultTime = ZonedDateTime.parse(
            this,
            DateTimeFormatter
                .ofPattern(usedPattern)
                .withZone(ZoneId.of(inTimeZone))
        ).withZoneSameInstant(ZoneId.of(outTimeZone))

        resultTime.dayOfMonth.toHumaneReadableTimeDateDigitFormat() + "." +
                resultTime.monthValue.toHumaneReadableTimeDateDigitFormat() + "." +
                resultTime.year + "." + context.resources.getString(R.string.at) +
                resultTime.hour + ":" +
                resultTime.minute.toHumaneReadableTimeDateDigitFormat() + "h"
    } catch (e: Exception) {
        Log.e("", e.message.toString())
        e.printStackTrace()
        ""
    }
}

/**
 * Pads values below 10 to two digits: 5 becomes "05", 12 stays "12".
 */
fun Int.toHumaneReadableTimeDateDigitFormat(): String {
    return when (this) {
        0 -> "00"
        in 1..9 -> "0$this"
        else -> this.toString()
    }
}
