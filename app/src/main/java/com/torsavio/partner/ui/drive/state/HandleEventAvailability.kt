/*
 * Reduces an availability event to a new state in which only the online flag changes.
 */
package com.torsavio.partner.ui.drive.state

class HandleEventAvailability(private val event: DriveContract.Event.UpdateAvailability) : (DriveContract.State) -> DriveContract.State {
    override fun invoke(state: DriveContract.State) = state.copy(isOnline = event.availability)
}
