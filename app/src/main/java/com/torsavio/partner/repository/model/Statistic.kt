/*
 * Carries nullable counters and amount fields; the counts are Ints, while the sums, tip and
 * priority are kept as Strings.
 */
package com.torsavio.partner.repository.model

data class Statistic(
    val accepted: Int? = null,
    val missed: Int? = null,
    val finished: Int? = null,
    val cancelled: Int? = null,
    val cancelFees: Int? = null,
    val cancelFeesSum: String? = null,
    val extraChargeFees: Int? = null,
    val extraChargeFeesSum: String? = null,
    val sum: String? = null,
    val tip: String? = null,
    val priority: String? = null
)
{
    /**
     * Starts with a newline and puts each field on its own line; a null field prints as the word
     * null, e.g. tip = null.
     */
    override fun toString(): String {
        return "\n" +
                "accepted = $accepted\n" +
                "missed = $missed\n" +
                "finished = $finished\n" +
                "cancelled = $cancelled\n" +
                "cancelFees = $cancelFees\n" +
                "cancelFeesSum = $cancelFeesSum\n" +
                "extraChargeFees = $extraChargeFees\n" +
                "extraChargeFeesSum = $extraChargeFeesSum\n" +
                "sum = $sum\n" +
                "tip = $tip\n" +
                "priority = $priority"
    }

}
