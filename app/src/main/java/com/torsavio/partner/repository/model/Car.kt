/*
 * Car record filled by Gson from snake_case keys, with helpers for a display name, an https image
 * URL and a class label.
 */
package com.torsavio.partner.repository.model

import android.content.Context
import com.torsavio.partner.R
import com.google.gson.annotations.SerializedName

data class Car(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("car_make") var carMake: String? = null,
    @SerializedName("plates") var plates: String? = null,
    @SerializedName("car_model") var carModel: String? = null,
    @SerializedName("car_type") var carType: Int? = null,
    @SerializedName("car_image") var carImage: String? = null
) {
    fun carName(): String{
        // A make of "Kia" and a model of "Rio" give "Kia Rio"; with no make, just "Rio".
        return (if(carMake != null) "$carMake " else "") + carModel
    }

    /**
     * Stays null when there is no image.
     */
    fun carImageFixed(): String? = carImage?.replace("http:", "https:")

    fun getClass(context: Context): String {
        // Types 1, 2 and 4 have their own labels; null, 3 or any other value falls back to the
        // taxi label.
        return when (carType) {
            1 -> context.resources.getString(R.string.class_mini)
            2 -> context.resources.getString(R.string.class_eco)
            4 -> context.resources.getString(R.string.class_biz)
            else -> context.resources.getString(R.string.class_taxi)
        }
    }

}
