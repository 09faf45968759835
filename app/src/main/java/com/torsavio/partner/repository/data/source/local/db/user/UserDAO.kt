/*
 * Room DAO for the users table, with inserts, lookups by id or email, deletes and single-column
 * updates. The home address and compliments updates rely on Converters to store those values as
 * JSON text.
 */
package com.torsavio.partner.repository.data.source.local.db.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.torsavio.partner.repository.data.source.network.requiest.HomeAddress
import com.torsavio.partner.repository.model.Compliment

@Dao
interface UserDAO {
    /**
     * Both inserts return the new row id. With IGNORE, a conflicting row is left unchanged and -1
     * comes back.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(user: UserEntity): Long?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(account: UserEntity): Long?

    @Query("SELECT * from users where id=:userId")
    suspend fun getUserById(userId: Long): UserEntity?

    @Query("DELETE from users where id=:userId")
    suspend fun deleteUser(userId: Long): Int

    /**
     * A null email matches no row, because SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM users WHERE email=:email")
    suspend fun getUserByEmail(email: String?): UserEntity?

    @Query("UPDATE users SET homeAddress=:homeAddress WHERE id=:userId")
    suspend fun updateHomeAddress(userId: Long, homeAddress: HomeAddress?)

    /**
     * A null list is stored as the JSON text "null", which reads back as an empty list.
     */
    @Query("UPDATE users SET compliments=:newCompliments WHERE id=:userId")
    suspend fun updateCompliments(userId: Long, newCompliments: List<Compliment>?)
}
