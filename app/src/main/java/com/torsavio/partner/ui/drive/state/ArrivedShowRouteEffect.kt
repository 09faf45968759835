/*
 * Singleton whose invoke returns ShowRoute on every call, with no inputs.
 */
package com.torsavio.partner.ui.drive.state

object ArrivedShowRouteEffect : () -> DriveContract.Effect {
    override fun invoke(): DriveContract.Effect {
        return DriveContract.Effect.ShowRoute
    }
}
