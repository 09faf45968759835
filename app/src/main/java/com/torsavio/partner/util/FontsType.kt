/*
 * Links each font choice to its font resource for the bind:font adapter.
 */
package com.torsavio.partner.util

import com.torsavio.partner.R

enum class FontsType(val fontRes: Int) {
    INTER_REGULAR(R.font.inter_regular), INTER_BOLD(R.font.inter_bold)
}
