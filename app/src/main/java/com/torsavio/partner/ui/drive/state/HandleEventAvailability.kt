package com.torsavio.partner.ui.drive.state

class HandleEventAvailability(private val event: DriveContract.Event) : (DriveContract.State) -> DriveContract.State {
    /**
     * The event must be UpdateAvailability; any other event throws a ClassCastException here.
     */
    override fun invoke(state: DriveContract.State) = state.copy(isOnline = (event as DriveContract.Event.UpdateAvailability).availability)
}
