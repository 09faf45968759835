/*
 * Closed set of bubble kinds; only CarClass carries data, its name, and the rest are singletons.
 */
package com.torsavio.partner.ui.drive.model

sealed class BubbleType {
    data class CarClass(val name: String) : BubbleType()
    object ChildSeat : BubbleType()
    object ExtraBaggage : BubbleType()
    object PetFriendly : BubbleType()
    object Priority : BubbleType()
}
