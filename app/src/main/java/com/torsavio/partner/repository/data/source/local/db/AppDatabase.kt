/*
 * Declares the Room database that holds the users table from UserEntity, at schema version 1 with
 * schema export on, and applies Converters so columns of custom types can be stored.
 */
package com.torsavio.partner.repository.data.source.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.torsavio.partner.repository.data.source.local.db.user.UserDAO
import com.torsavio.partner.repository.data.source.local.db.user.UserEntity

@Database(
    entities = [UserEntity::class],
    version = 1,
    exportSchema = true
)
@TypeConverters(
    value = [
        Converters::class
    ]
)
abstract class AppDatabase: RoomDatabase() {
    companion object {
        const val DATABASE_NAME = "cg_partner_db"
    }

    // DAO
    abstract fun userDao(): UserDAO
}
