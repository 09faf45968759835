/*
 * Device and app identifiers that Gson serializes under snake_case keys; each field defaults to an
 * empty string rather than null.
 */
package com.torsavio.partner.repository.model

import com.google.gson.annotations.SerializedName

class DeviceDetails(
    @SerializedName("device_token")
    var deviceToken: String = "",
    @SerializedName("device_type")
    var deviceType: String = "",
    @SerializedName("device_version")
    var deviceVersion: String = "",
    @SerializedName("device_name")
    var deviceName: String = "",
    @SerializedName("app_version")
    var appVersion: String = ""
)
