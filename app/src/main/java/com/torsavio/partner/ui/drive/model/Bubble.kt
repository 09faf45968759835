/*
 * Maps a mutable BubbleType to the label and optional drawable shown for it, reading labels from
 * string resources except car-class names.
 */
package com.torsavio.partner.ui.drive.model

import android.content.Context
import com.torsavio.partner.R

data class Bubble(var type: BubbleType) {

    fun getText(context: Context): String {
        // Binding the var to a local val lets Kotlin smart-cast it, so the CarClass branch can
        // read name.
        return when (val type = type) {
            is BubbleType.CarClass -> type.name
            is BubbleType.ChildSeat -> context.resources.getString(R.string.child_seat)
            is BubbleType.ExtraBaggage -> context.resources.getString(R.string.extra_baggage)
            is BubbleType.PetFriendly -> context.resources.getString(R.string.pet_friendly)
            is BubbleType.Priority -> context.resources.getString(R.string.priority)
        }
    }

    /**
     * Null for CarClass and Priority, so callers must handle a missing icon.
     */
    fun getIcon(): Int? {
        return when (val type = type) {
            is BubbleType.CarClass -> null
            is BubbleType.ChildSeat -> R.drawable.ic_baby
            is BubbleType.ExtraBaggage -> R.drawable.ic_baggage
            is BubbleType.PetFriendly -> R.drawable.ic_paw
            is BubbleType.Priority -> null
        }
    }
}
