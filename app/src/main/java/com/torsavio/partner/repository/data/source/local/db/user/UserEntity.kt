/*
 * Defines the Room row that holds a user in the users table, plus two functions that copy between
 * it and the User model field by field. Data read from the database goes through toUser, and a
 * User to be saved goes through toEntity first, so the two argument lists must stay in step with
 * each other.
 */
package com.torsavio.partner.repository.data.source.local.db.user

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torsavio.partner.repository.data.source.network.requiest.HomeAddress
import com.torsavio.partner.repository.model.Car
import com.torsavio.partner.repository.model.Compliment
import com.torsavio.partner.repository.model.Language
import com.torsavio.partner.repository.model.User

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

fun UserEntity.toUser(): User {
    /**
     * Copies each property by name; objects such as car, compliments and qrBitmap are passed as
     * the same references, so changing one through the User also changes it in the entity.
     */
    return User(
        id = id,
        email = email,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        plates = plates,
        image = image,
        car = car,
        numOfRides = numOfRides,
        rating = rating,
        countryId = countryId,
        cityId = cityId,
        fleetMn = fleetMn,
        accountType = accountType,
        verified = verified,
        availability = availability,
        active = active,
        accessToken = accessToken,
        pushProvider = pushProvider,
        appVersion = appVersion,
        deviceToken = deviceToken,
        deviceType = deviceType,
        deviceVersion = deviceVersion,
        deviceName = deviceName,
        language = language,
        qrBitmap = qrBitmap,
        petFriendly = petFriendly,
        childSeat = childSeat,
        extraBaggage = extraBaggage,
        compliments = compliments,
        homeAddress = homeAddress,
        drivingHome = drivingHome
    )
}

fun User.toEntity(): UserEntity {
    // Any property left out of this call falls back to the entity default, so a User field not
    // added here would be saved as, for example, 0 for drivingHome or an empty string for email.
    return UserEntity(
        id = id,
        email = email,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        plates = plates,
        image = image,
        car = car,
        numOfRides = numOfRides,
        rating = rating,
        countryId = countryId,
        cityId = cityId,
        fleetMn = fleetMn,
        accountType = accountType,
        verified = verified,
        availability = availability,
        active = active,
        accessToken = accessToken,
        pushProvider = pushProvider,
        appVersion = appVersion,
        deviceToken = deviceToken,
        deviceType = deviceType,
        deviceVersion = deviceVersion,
        deviceName = deviceName,
        language = language,
        qrBitmap = qrBitmap,
        petFriendly = petFriendly,
        childSeat = childSeat,
        extraBaggage = extraBaggage,
        compliments = compliments,
        homeAddress = homeAddress,
        drivingHome = drivingHome
    )
}
