/*
 * Holds a language record whose four nullable string fields Gson fills from JSON keys of the same
 * names.
 */
package com.torsavio.partner.repository.model

import com.google.gson.annotations.SerializedName

data class Language(

    @SerializedName("id") var id: String? = null,

    @SerializedName("name") var name: String? = null,

    @SerializedName("fullName") var fullName: String? = null,

    @SerializedName("shortName") var shortName: String? = null,

    )
