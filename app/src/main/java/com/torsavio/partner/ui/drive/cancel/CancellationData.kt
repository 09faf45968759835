/*
 * Holds seven cancellation reasons, codes 11 to 17 in order. reasons returns the same mutable list
 * instance on every read, so changes made through it persist.
 */
package com.torsavio.partner.ui.drive.cancel

object CancellationData {
    private val mutableReasons = mutableListOf(
        CancellationReason(11),
        CancellationReason(12),
        CancellationReason(13),
        CancellationReason(14),
        CancellationReason(15),
        CancellationReason(16),
        CancellationReason(17)
    )

    val reasons get() = mutableReasons
}
