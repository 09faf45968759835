/*
 * Turns column types that Room cannot store into strings or bytes and back. Car, Language,
 * compliments and HomeAddress go through Gson as JSON text, and bitmaps go through PNG bytes. Each
 * pair must stay symmetric, because Room writes with one method and reads with its partner.
 */
package com.torsavio.partner.repository.data.source.local.db

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.room.TypeConverter

import com.torsavio.partner.repository.data.source.network.requiest.HomeAddress
import com.torsavio.partner.repository.model.Car
import com.torsavio.partner.repository.model.Compliment
import com.torsavio.partner.repository.model.Language
import com.google.gson.Gson

import java.io.ByteArrayOutputStream

class Converters {
    @TypeConverter
    fun carToJson(car: Car): String {
        // A new Gson instance is made on every call, here and in each JSON converter below.
        return Gson().toJson(car)
    }

    @TypeConverter
    fun stringToCar(car: String): Car {
        return Gson().fromJson(car, Car::class.java)
    }

    @TypeConverter
    fun languageToJson(language: Language): String {
        return Gson().toJson(language)
    }

    @TypeConverter
    fun stringToLanguage(language: String): Language {
        return Gson().fromJson(language, Language::class.java)
    }

    @TypeConverter
    fun bitmapToByteArray(bitmap: Bitmap?): ByteArray {
        val bos = ByteArrayOutputStream()
        // A null bitmap writes nothing, so it is stored as an empty byte array. PNG is lossless,
        // so the quality value of 100 has no effect.
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, bos)
        return bos.toByteArray()
    }

    @TypeConverter
    fun byteArrayToBitmap(byteArray: ByteArray?): Bitmap? {
        val bytes = byteArray ?: ByteArrayOutputStream().toByteArray()
        // A null or empty array reaches the decoder with length 0, so null comes back as the
        // bitmap.
        return BitmapFactory.decodeByteArray(bytes, 0, byteArray?.size ?: 0)
    }

    @TypeConverter
    fun complimentsToJson(compliments: List<Compliment>?): String? {
        // Gson writes a null list as the text "null", which stringToCompliments reads back as an
        // empty list.
        return Gson().toJson(compliments)
    }

    @TypeConverter
    fun stringToCompliments(compliment: String?): List<Compliment> {
        // When Gson yields null for a null or "null" input, the result falls back to an empty
        // list, so callers never get null.
        return Gson().fromJson(compliment, Array<Compliment>::class.java)?.toList() ?: arrayListOf()
    }

    @TypeConverter
    fun homeAddressToJson(homeAddress: HomeAddress?): String? {
        return Gson().toJson(homeAddress)
    }

    @TypeConverter
    fun stringToHomeAddress(homeAddress: String?): HomeAddress? {
        return Gson().fromJson(homeAddress, HomeAddress::class.java)
    }
}
