/*
 * Builds the body of a login call. Gson writes each field under its snake_case key. The secondary
 * constructor fills the device fields from a DeviceDetails.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.torsavio.partner.repository.model.DeviceDetails
import com.google.gson.annotations.SerializedName

class LoginRequest(

    @SerializedName("email")
    var email: String = "",

    @SerializedName("password")
    var password: String = "",

    @SerializedName("device_token")
    var deviceToken: String = "",

    @SerializedName("account_type")
    var accountType: String = "",

    @SerializedName("device_type")
    var deviceType: String = "",

    @SerializedName("device_version")
    var deviceVersion: String = "",

    @SerializedName("device_name")
    var deviceName: String = "",

    @SerializedName("app_version")
    var appVersion: String = ""
) {

    /**
     * Calls the all-defaults primary constructor first, so every field starts as an empty string,
     * then overwrites all eight fields.
     */
    constructor(email: String, password: String, deviceDetails: DeviceDetails) : this() {
        this.email = email
        this.password = password
        this.deviceToken = deviceDetails.deviceToken
        // The account type is fixed rather than taken from the caller, so every login built
        // through this constructor sends driver.
        this.accountType = "driver"
        this.deviceType = deviceDetails.deviceType
        this.deviceVersion = deviceDetails.deviceVersion
        this.deviceName = deviceDetails.deviceName
        this.appVersion = deviceDetails.appVersion
    }

}
