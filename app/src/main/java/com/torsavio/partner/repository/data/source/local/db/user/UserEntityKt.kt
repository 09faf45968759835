package com.torsavio.partner.repository.data.source.local.db.user

import com.torsavio.partner.repository.model.User

/**
 * Copies the stored row into the domain model field by field. Both mappers must list the same
 * fields. A field left out either fails to compile or, if the constructor gives it a default,
 * silently takes that default.
 */
fun UserEntity.toUser(): com.torsavio.partner.repository.model.User {
    return User(
        id = this@toUser.id,
        email = this@toUser.email,
        firstName = this@toUser.firstName,
        lastName = this@toUser.lastName,
        phone = this@toUser.phone,
        plates = this@toUser.plates,
        image = this@toUser.image,
        car = this@toUser.car,
        numOfRides = this@toUser.numOfRides,
        rating = this@toUser.rating,
        countryId = this@toUser.countryId,
        cityId = this@toUser.cityId,
        fleetMn = this@toUser.fleetMn,
        accountType = this@toUser.accountType,
        verified = this@toUser.verified,
        availability = this@toUser.availability,
        active = this@toUser.active,
        accessToken = this@toUser.accessToken,
        pushProvider = this@toUser.pushProvider,
        appVersion = this@toUser.appVersion,
        deviceToken = this@toUser.deviceToken,
        deviceType = this@toUser.deviceType,
        deviceVersion = this@toUser.deviceVersion,
        deviceName = this@toUser.deviceName,
        language = this@toUser.language,
        qrBitmap = this@toUser.qrBitmap,
        petFriendly = this@toUser.petFriendly,
        childSeat = this@toUser.childSeat,
        extraBaggage = this@toUser.extraBaggage,
        compliments = this@toUser.compliments,
        homeAddress = this@toUser.homeAddress,
        drivingHome = this@toUser.drivingHome
    )
}

/**
 * Inverse of toUser. Keep the two in step so that a User saved with toEntity reads back through
 * toUser with the same field values.
 */
fun User.toEntity(): UserEntity {
    return UserEntity(
        id = this@toEntity.id,
        email = this@toEntity.email,
        firstName = this@toEntity.firstName,
        lastName = this@toEntity.lastName,
        phone = this@toEntity.phone,
        plates = this@toEntity.plates,
        image = this@toEntity.image,
        car = this@toEntity.car,
        numOfRides = this@toEntity.numOfRides,
        rating = this@toEntity.rating,
        countryId = this@toEntity.countryId,
        cityId = this@toEntity.cityId,
        fleetMn = this@toEntity.fleetMn,
        accountType = this@toEntity.accountType,
        verified = this@toEntity.verified,
        availability = this@toEntity.availability,
        active = this@toEntity.active,
        accessToken = this@toEntity.accessToken,
        pushProvider = this@toEntity.pushProvider,
        appVersion = this@toEntity.appVersion,
        deviceToken = this@toEntity.deviceToken,
        deviceType = this@toEntity.deviceType,
        deviceVersion = this@toEntity.deviceVersion,
        deviceName = this@toEntity.deviceName,
        language = this@toEntity.language,
        qrBitmap = this@toEntity.qrBitmap,
        petFriendly = this@toEntity.petFriendly,
        childSeat = this@toEntity.childSeat,
        extraBaggage = this@toEntity.extraBaggage,
        compliments = this@toEntity.compliments,
        homeAddress = this@toEntity.homeAddress,
        drivingHome = this@toEntity.drivingHome
    )
}
