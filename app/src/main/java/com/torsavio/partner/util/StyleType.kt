/*
 * Two fixed styles for small buttons: white or black.
 */
package com.torsavio.partner.util

enum class StyleType {
    SMALL_WHITE_BUTTON, SMALL_BLACK_BUTTON
}
