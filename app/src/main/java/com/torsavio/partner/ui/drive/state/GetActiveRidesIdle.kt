/*
 * Resets the state by setting the driver to Idle and clearing both the incoming and active rides.
 */
package com.torsavio.partner.ui.drive.state

object GetActiveRidesIdle : (DriveContract.State) -> DriveContract.State {
    override fun invoke(state: DriveContract.State) =
        state.copy(
            driverState = DriveContract.DriverState.Idle,
            incomingRide = null,
            activeRide = null
        )
}
