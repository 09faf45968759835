/*
 * Holds a statistics payload parsed from JSON and turns it into Statistic objects for display. The
 * fields form three groups (daily, period and lastPeriod), and each group has the same twelve
 * measures. today(), period() and lastPeriod() each read one group and copy eleven of those
 * measures into a new Statistic. The medical counts stay only on this object, because no builder
 * passes them on. toString() calls all three builders, so the text it prints always matches the
 * fields as they are at that moment. The object keeps no other state, and its methods can be
 * called in any order.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.torsavio.partner.repository.model.Statistic
import com.google.gson.annotations.SerializedName

data class StatisticsResponse(
    @SerializedName("dailyAccepted")
    var dailyAccepted : Int? = null,

    @SerializedName("dailyMissed")
    var dailyMissed : Int? = null,

    @SerializedName("dailyFinished")
    var dailyFinished : Int? = null,

    @SerializedName("dailyMedical")
    var dailyMedical : Int? = null,

    @SerializedName("dailyCanceled")
    @Suppress("PropertyName")
    var dailyCancelled : Int? = null,

    @SerializedName("dailyChargedCanceled")
    var dailyCancelFees : Int? = null,

    @SerializedName("dailyChargedCanceledSum")
    var dailyCancelFeeSum : String? = null,

    @SerializedName("dailyExtraChargedDrive")
    var dailyExtraCharges : Int? = null,

    @SerializedName("dailyExtraChargedDriveSum")
    var dailyExtraChargesSum : String? = null,

    @SerializedName("dailySum")
    var dailySum : String? = null,

    @SerializedName("dailyTip")
    var dailyTip : String? = null,

    @SerializedName("dailyPriority")
    var dailyPriority : String? = null,

    @SerializedName("periodAccepted")
    var periodAccepted : Int? = null,

    @SerializedName("periodMissed")
    var periodMissed : Int? = null,

    @SerializedName("periodFinished")
    var periodFinished : Int? = null,

    @SerializedName("periodMedical")
    var periodMedical : Int? = null,

    @SerializedName("periodCanceled")
    @Suppress("PropertyName")
    var periodCancelled : Int? = null,

    @SerializedName("periodChargedCanceled")
    var periodCancelFees : Int? = null,

    @SerializedName("periodChargedCanceledSum")
    var periodCancelFeeSum : String? = null,

    @SerializedName("periodExtraChargedDrive")
    var periodExtraCharges : Int? = null,

    @SerializedName("periodExtraChargedDriveSum")
    var periodExtraChargesSum : String? = null,

    @SerializedName("periodSum")
    var periodSum : String? = null,

    @SerializedName("periodTip")
    var periodTip : String? = null,

    @SerializedName("periodPriority")
    var periodPriority : String? = null,

    @SerializedName("lastPeriodAccepted")
    var lastPeriodAccepted : Int? = null,

    @SerializedName("lastPeriodMissed")
    var lastPeriodMissed : Int? = null,

    @SerializedName("lastPeriodFinished")
    var lastPeriodFinished : Int? = null,

    @SerializedName("lastPeriodMedical")
    var lastPeriodMedical : Int? = null,

    @SerializedName("lastPeriodCanceled")
    @Suppress("PropertyName")
    var lastPeriodCancelled : Int? = null,

    @SerializedName("lastPeriodChargedCanceled")
    var lastPeriodCancelFees : Int? = null,

    @SerializedName("lastPeriodChargedCanceledSum")
    var lastPeriodCancelFeeSum : String? = null,

    @SerializedName("lastPeriodExtraChargedDrive")
    var lastPeriodExtraCharges : Int? = null,

    @SerializedName("lastPeriodExtraChargedDriveSum")
    var lastPeriodExtraChargesSum : String? = null,

    @SerializedName("lastPeriodSum")
    var lastPeriodSum : String? = null,

    @SerializedName("lastPeriodTip")
    var lastPeriodTip : String? = null,

    @SerializedName("lastPeriodPriority")
    var lastPeriodPriority : String? = null
){

    // Builds a Statistic from the daily group. The "dailyMissed" key becomes missed, and
    // "dailyCanceled" becomes cancelled. Nulls are passed through unchanged.
    fun today() = Statistic(
            missed = dailyMissed,
            cancelled = dailyCancelled,
            finished = dailyFinished,
            accepted = dailyAccepted,

            extraChargeFees = dailyExtraCharges,
            cancelFeesSum = dailyCancelFeeSum,
            cancelFees = dailyCancelFees,
            extraChargeFeesSum = dailyExtraChargesSum,

            tip = dailyTip,
            priority = dailyPriority,
            sum = dailySum
    )

    // Does the same mapping as today() for the period group. A field added to Statistic needs to
    // be added in all three builders.
    fun period() = Statistic(
            missed = periodMissed,
            cancelled = periodCancelled,
            finished = periodFinished,
            accepted = periodAccepted,

            extraChargeFees = periodExtraCharges,
            cancelFeesSum = periodCancelFeeSum,
            cancelFees = periodCancelFees,
            extraChargeFeesSum = periodExtraChargesSum,

            tip = periodTip,
            priority = periodPriority,
            sum = periodSum
    )

    // Does the same mapping as today() for the lastPeriod group.
    fun lastPeriod() = Statistic(
            missed = lastPeriodMissed,
            cancelled = lastPeriodCancelled,
            finished = lastPeriodFinished,
            accepted = lastPeriodAccepted,

            extraChargeFees = lastPeriodExtraCharges,
            cancelFeesSum = lastPeriodCancelFeeSum,
            cancelFees = lastPeriodCancelFees,
            extraChargeFeesSum = lastPeriodExtraChargesSum,

            tip = lastPeriodTip,
            priority = lastPeriodPriority,
            sum = lastPeriodSum
    )

    // Each call builds fresh Statistic objects, so the text follows the current values of these
    // mutable fields. The three blocks are separated by a blank line.
    override fun toString(): String = "TODAY:${today()}\n\n" +
                                      "PERIOD:${period()}\n\n" +
                                      "LAST PERIOD:${lastPeriod()}"
}
