/*
 * Holds one ride as mapped from JSON keys by Gson, with derived read-only properties and helpers
 * that turn raw fields into display text. The boolean flags treat null as false. Text helpers
 * build the time, distance and price strings. getClass maps carType to a localized class name,
 * which getAllBubbles combines with the priority and special-service flags into an ordered bubble
 * list. The private confirmed value is exposed only through isAssignedRideConfirmed, which also
 * decides showComment.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import android.content.Context
import com.torsavio.partner.R
import com.torsavio.partner.ui.drive.model.Bubble
import com.torsavio.partner.ui.drive.model.BubbleType
import com.torsavio.partner.util.getLocalShortTime
import com.google.gson.annotations.SerializedName

/**
 * Each field maps to the JSON key in its SerializedName. The two fields deprecated at ERROR level
 * still map their keys, but any Kotlin code that references them fails to compile.
 */
data class Ride(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("location")
    var location: String? = null,

    @SerializedName("destination")
    var destination: String? = null,

    @SerializedName("final_destination_address")
    var finalDestination: String? = null,

    @SerializedName("promo_codes")
    var promoCodes: String? = null,

    @SerializedName("lng")
    var lng: Double = 0.0,

    @SerializedName("lat")
    var lat: Double = 0.0,

    @SerializedName("destinationLng")
    var destinationLng: Double = 0.0,

    @SerializedName("destinationLat")
    var destinationLat: Double = 0.0,

    @SerializedName("canceled")
    var canceled: Boolean? = null,

    @SerializedName("cancel_reason")
    var cancelReason: Int? = null,

    @SerializedName("driver_id")
    var driverId: Int? = null,

    @SerializedName("accepted")
    var accepted: Boolean? = null,

    @SerializedName("arrived")
    var arrived: Boolean? = null,

    @SerializedName("finished")
    var finished: Boolean? = null,

    @SerializedName("finished_at")
    var finishedAt: String? = null,

    @SerializedName("distance")
    var distance: Int? = null,

    @SerializedName("started_at")
    var startedAt: String? = null,

    @SerializedName("price")
    var price: String? = null,

    @SerializedName("original_price")
    var originalPrice: Double? = null,

    @SerializedName("car_type")
    var carType: Int? = null,

    @SerializedName("original_location")
    var originalLocation: String? = null,

    @SerializedName("original_lng")
    var originalLng: String? = null,

    @SerializedName("original_lat")
    var originalLat: String? = null,

    @SerializedName("pet_friendly")
    var petFriendly: Int? = null,

    @SerializedName("child_seat")
    var childSeat: Int? = null,

    @SerializedName("extra_baggage")
    var extraBaggage: Int? = null,

    @SerializedName("priority")
    var priority: Int? = null,

    @SerializedName("customer")
    var customer: Customer = Customer(),

    @SerializedName("charged_from")
    var chargedFrom: String? = null,

    @SerializedName("confirmed")
    private var confirmed: Int = 1,

    @SerializedName("schedule_info")
    val scheduleInfo: ScheduleInfo? = null,

    @Deprecated("This field was used when id was not set in payload for ride-canceled event", level = DeprecationLevel.ERROR)
    @SerializedName("ride_id")
    var rideId: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @Deprecated("Calculating time based on this field is unstable due to not precise system time on some devices", level = DeprecationLevel.ERROR)
    @SerializedName("request_expire_time")
    var requestExpireTime: Int? = null,

    var requestedAtNanoTime: Long? = null
) {

    val formattedId: String
        get() = "#$id"

    val isAccepted: Boolean
        get() = (accepted == true)

    val isArrived: Boolean
        get() = (arrived == true)

    // A null startedAt does not equal the zero timestamp, so it also counts as started. Only the
    // exact string "0000-00-00 00:00:00" means not started.
    val isStarted: Boolean
        get() = !startedAt.equals("0000-00-00 00:00:00")

    // String templates print null parts as "null". For example, a distance of 1200 ends with
    // "(1200m)", and a missing distance gives "(nullm)".
    fun getTimeAndDistanceInfo(): String? {
        return "${
            startedAt?.getLocalShortTime()
        } - ${finishedAt?.getLocalShortTime()} (${distance}m)"
    }

    // Uses originalPrice, not the string price field. A value of 350.0 gives "350.0 RSD".
    fun getPriceInfo(): String {
        return "$originalPrice RSD"
    }

    fun getClass(context: Context): String {
        // Only 1, 2 and 4 have their own classes. Any other value, including 3 and null, falls
        // through to the taxi string.
        return when (carType) {
            1 -> { context.resources.getString(R.string.class_mini)
            }
            2 -> { context.resources.getString(R.string.class_eco)
            }
            4 -> { context.resources.getString(R.string.class_biz)
            }
            else -> {
                context.resources.getString(R.string.class_taxi)
            }
        }
    }

    // Each flag counts only when it equals exactly 1, so null or any other number adds nothing.
    // Bubbles are added in the order child seat, pet, baggage.
    fun getSpecialServicesBubbles(): ArrayList<Bubble> {
        val bubbles = ArrayList<Bubble>()
        if (childSeat == 1) {
            bubbles.add(Bubble(BubbleType.ChildSeat))
        }
        if (petFriendly == 1) {
            bubbles.add(Bubble(BubbleType.PetFriendly))
        }
        if (extraBaggage == 1) {
            bubbles.add(Bubble(BubbleType.ExtraBaggage))
        }
        return bubbles
    }

    // Priority comes first when set, and the class bubble is always added, so the list is never
    // empty.
    fun getAllBubbles(context: Context): ArrayList<Bubble> {
        val bubbles = ArrayList<Bubble>()
        if (priority == 1) {
            bubbles.add(Bubble(BubbleType.Priority))
        }
        bubbles.add(Bubble(BubbleType.CarClass(getClass(context))))
        bubbles.addAll(getSpecialServicesBubbles())
        return bubbles
    }

    fun isForCash(): Boolean {
        // The match is exact and case-sensitive, so "Cash" or a null value returns false.
        return chargedFrom == "cash"
    }

    val showComment: Boolean
        get() {
            val comment = scheduleInfo?.additionalComment
            // The comment shows only when it is non-empty and the assigned ride is not yet
            // confirmed.
            return !comment.isNullOrEmpty() && !isAssignedRideConfirmed
        }

    val isAssignedRideConfirmed: Boolean
        get() = confirmed == 1

}
