/*
 * Compliment record filled by Gson, whose icon key is matched against a fixed set of string
 * constants to pick a drawable illustration. The constants are private to this file, so
 * getComplimentVector is the only code that reads them. Adding a new compliment kind therefore
 * needs both a constant and a matching branch here. All fields are nullable because Gson sets only
 * the keys present in the payload.
 */
package com.torsavio.partner.repository.model

import com.torsavio.partner.R
import com.google.gson.annotations.SerializedName

/**
 * Icons are compared by exact, case-sensitive string equality, so the deserialized icon value must
 * match these constants verbatim.
 */
private const val COMPLIMENT_NEAT_AND_TIDY = "NEAT_AND_TIDY"

private const val COMPLIMENT_SURPASSED_EXPECTATIONS = "SURPASSED_EXPECTATIONS"

private const val COMPLIMENT_ENGAGING_CONVERSATION = "ENGAGING_CONVERSATION"

private const val COMPLIMENT_FANTASTIC_MUSIC_SELECTION = "FANTASTIC_MUSIC_SELECTION"

private const val COMPLIMENT_MASTERFUL_NAVIGATOR = "MASTERFUL_NAVIGATOR"

private const val COMPLIMENT_EXCEPTIONAL_SERVICE = "EXCEPTIONAL_SERVICE"

private const val COMPLIMENT_INCREDIBLY_ENTERTAINING_SERVICE = "INCREDIBLY_ENTERTAINING_SERVICE"

private const val COMPLIMENT_RELIABLE_LATE_NIGHT_HERO = "RELIABLE_LATE_NIGHT_HERO"

private const val COMPLIMENT_COOL_CAR = "COOL_CAR"

data class Compliment(
    @SerializedName("id") var id: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("total") var total: String? = null
) {
    fun getComplimentVector() : Int {
        // A null or unrecognised icon falls back to the cool car drawable, so this always returns
        // a drawable id.
        return when (icon) {
            COMPLIMENT_NEAT_AND_TIDY -> R.drawable.il_compliment_neat_and_tidy
            COMPLIMENT_SURPASSED_EXPECTATIONS -> R.drawable.il_compliment_surpassed_expectations
            COMPLIMENT_ENGAGING_CONVERSATION -> R.drawable.il_compliment_engaging_conversation
            COMPLIMENT_FANTASTIC_MUSIC_SELECTION -> R.drawable.il_compliment_fantastic_music_selection
            COMPLIMENT_MASTERFUL_NAVIGATOR -> R.drawable.il_compliment_masterful_navigator
            COMPLIMENT_COOL_CAR -> R.drawable.il_compliment_cool_car
            COMPLIMENT_EXCEPTIONAL_SERVICE -> R.drawable.il_compliment_exceptional_service
            COMPLIMENT_INCREDIBLY_ENTERTAINING_SERVICE -> R.drawable.il_compliment_entertaining_service
            COMPLIMENT_RELIABLE_LATE_NIGHT_HERO -> R.drawable.il_compliment_reliable_late_night_hero
            else -> R.drawable.il_compliment_cool_car
        }
    }
}
