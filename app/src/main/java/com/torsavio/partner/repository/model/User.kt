/*
 * Holds a driver's profile as returned by the server. Gson fills each constructor property from
 * the JSON key named in its annotation. Every parameter has a default, so a missing key leaves an
 * empty string, a zero or -1 instead of null, except homeAddress and qrBitmap. The methods only
 * read these fields to build display strings and flags. Several yes/no options arrive as Int,
 * where only the value 1 counts as on.
 */
package com.torsavio.partner.repository.model

import android.graphics.Bitmap
import com.torsavio.partner.repository.data.source.network.requiest.HomeAddress
import com.torsavio.partner.ui.drive.model.Bubble
import com.torsavio.partner.ui.drive.model.BubbleType
import com.google.gson.annotations.SerializedName

data class User(
        @SerializedName("id") var id: Long = 0,
        @SerializedName("email") var email: String = "",
        @SerializedName("firstName") var firstName: String = "",
        @SerializedName("lastName") var lastName: String = "",
        @SerializedName("phone") var phone: String = "",
        @SerializedName("plates") var plates: String = "",
        @SerializedName("image") var image: String = "",
        @SerializedName("car") var car: Car = Car(),
        @SerializedName("home_address") var homeAddress: HomeAddress? = null,
        @SerializedName("num_of_rides") var numOfRides: String = "",
        @SerializedName("rating") var rating: Double = 0.0,
        @SerializedName("pet_friendly") var petFriendly: Int = 0,
        @SerializedName("child_seat") var childSeat: Int = 0,
        @SerializedName("extra_baggage") var extraBaggage: Int = 0,
        @SerializedName("driver_compliments") var compliments: List<Compliment> = arrayListOf(),
        @SerializedName("country_id") var countryId: Int = -1,
        @SerializedName("city_id") var cityId: String = "",
        @SerializedName("fleet_mn") var fleetMn: String = "",
        @SerializedName("account_type") var accountType: String = "",
        @SerializedName("verified") var verified: String = "",
        @SerializedName("availability") var availability: Boolean = false,
        @SerializedName("active") var active: Int = -1,
        @SerializedName("delivery_cash_balance") var cashBalance: Double = 0.0,
        @SerializedName("delivery_cash_limit") var cashLimit: Int = 0,
        @SerializedName("cash_enabled") var cashEnabled: Int = 0,
        @SerializedName("drive_home") var drivingHome: Int = 0,
        @SerializedName("in_drive") var isInDrive: Int = -1,
        @SerializedName("access_token") var accessToken: String = "",
        @SerializedName("push_provider") var pushProvider: String = "",
        @SerializedName("app_version") var appVersion: String = "",
        @SerializedName("device_token") var deviceToken: String = "",
        @SerializedName("device_type") var deviceType: String = "",
        @SerializedName("device_version") var deviceVersion: String = "",
        @SerializedName("device_name") var deviceName: String = "",
        @SerializedName("language") var language: Language = Language(),
        var qrBitmap: Bitmap? = null
) {

    fun imageFixed(): String {
        return image.replace("http:", "https:")
    }

    // Joins the names with one space, so an empty lastName leaves a trailing space.
    fun fullName(): String {
        return "$firstName $lastName"
    }

    // With the default id of 0 this gives "#0".
    fun userId(): String {
        return "#$id"
    }

    // Puts two spaces before the bar and one after it.
    fun contactInfo(): String {
        return "$email  | $phone"
    }

    // Uses the Double's own text form without rounding, so 1500.0 becomes "1500.0 RSD".
    fun formattedCashBalance(): String {
        return "$cashBalance RSD"
    }

    fun formattedCashLimit(): String {
        return "$cashLimit RSD"
    }

    // Adds the options in a fixed order: child seat, pet friendly, extra baggage. A flag of 0, 2
    // or -1 adds nothing, and the list is empty when no flag is 1.
    fun getDriverBubbles(): ArrayList<Bubble> {
        val bubbles = arrayListOf<Bubble>()
        if (childSeat == 1) bubbles.add(Bubble(BubbleType.ChildSeat))
        if (petFriendly == 1) bubbles.add(Bubble(BubbleType.PetFriendly))
        if (extraBaggage == 1) bubbles.add(Bubble(BubbleType.ExtraBaggage))
        return bubbles
    }

    // Any value other than 1, including the default 0, means cash is not allowed.
    fun canDriverDriveForCash(): Boolean {
        return this.cashEnabled == 1
    }

    fun isDrivingHomeOn() = this.drivingHome == 1

}
