/*
 * Customer details for display, which can be filled from a User and are formatted by three string
 * helpers.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.torsavio.partner.repository.model.User
import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("image")
    var image: String? = null,

    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("rating")
    var rating: Double? = null,
) {
    fun setFromUser(user: User) {
        image = user.image
        firstName = user.firstName
        lastName = user.lastName
        phone = user.phone
        rating = user.rating
    }

    /**
     * Replaces every http: with https:, and a null image yields null.
     */
    fun imageFixed() = image?.replace("http:", "https:")
    /**
     * Null parts print literally, e.g. Ana and null give "Ana null".
     */
    fun fullName() = "$firstName $lastName"
    /**
     * 4.5 gives "4.5", and a null rating gives "null".
     */
    fun rating() = "${this.rating}"
}
