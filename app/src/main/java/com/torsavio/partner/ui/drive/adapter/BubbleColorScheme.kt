/*
 * Selects plain or grey layouts for non-priority bubbles in BubbleAdapter.
 */
package com.torsavio.partner.ui.drive.adapter

enum class BubbleColorScheme {
    DEFAULT,
    GRAY    // Gray theme
}
