/*
 * Closed set of three singleton service options, so exhaustive when expressions need no else
 * branch.
 */
package com.torsavio.user.ui.fragment.drive.model

sealed class SpecialServiceType {
    object PetFriendly : SpecialServiceType()
    object ChildSeat : SpecialServiceType()
    object ExtraBaggage : SpecialServiceType()
}
