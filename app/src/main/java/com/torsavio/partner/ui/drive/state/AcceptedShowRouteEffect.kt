/*
 * Stateless singleton that always yields the ShowRoute effect when invoked.
 */
package com.torsavio.partner.ui.drive.state

object AcceptedShowRouteEffect : () -> DriveContract.Effect {
    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowRoute
    }
}
