package com.torsavio.partner.repository.data.source.local.db.user

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torsavio.partner.repository.data.source.network.requiest.HomeAddress
import com.torsavio.partner.repository.model.Car
import com.torsavio.partner.repository.model.Compliment
import com.torsavio.partner.repository.model.Language

/**
 * Every property has a default, so UserEntity() builds a blank user. The id, name, phone, plates
 * and image fields are read-only and change only through copy(). Generated equals() and copy()
 * include qrBitmap and the compliments list.
 */
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey val id: Long = 0,
    var email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val plates: String = "",
    val image: String = "",
    var car: Car = Car(),
    var numOfRides: String = "",
    var rating: Double = 0.0,
    var countryId: Int = -1,
    var cityId: String = "",
    var fleetMn: String = "",
    var accountType: String = "",
    var verified: String = "",
    var availability: Boolean = false,
    var active: Int = -1,
    var accessToken: String = "",
    var pushProvider: String = "",
    var appVersion: String = "",
    var deviceToken: String = "",
    var deviceType: String = "",
    var deviceVersion: String = "",
    var deviceName: String = "",
    var language: Language = Language(),
    var qrBitmap: Bitmap? = null,
    var petFriendly: Int = 0,
    var childSeat: Int = 0,
    var extraBaggage: Int = 0,
    var compliments: List<Compliment> = arrayListOf(),
    var homeAddress: HomeAddress? = null,
    var drivingHome: Int = 0
)
