/*
 * Keeps the last login email, password and user id in a Preferences DataStore. Each setter runs
 * one suspending edit on a single key, and each read property maps the store's data flow to that
 * key with a default, so collectors see a new value after every edit. logout drops only the user
 * id and leaves email and password in place.
 */
package com.torsavio.partner.repository.data.source.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LocalCache(private val dataStore: DataStore<Preferences> , val gson: Gson) {

    suspend fun clear(){
      dataStore.edit {
        // Removes every key, so all three flows fall back to their defaults.
        it.clear()
      }
    }

    suspend fun setEmail(email: String) {
        dataStore.edit {
            it[PreferencesKeys.cacheKey_Email] = email
        }
    }

    val lastUserEmail: Flow<String>
        get() = dataStore.data.map {
            // Emits an empty string while no email is stored, so callers cannot tell an empty
            // saved email from none.
            it[PreferencesKeys.cacheKey_Email] ?: ""
        }

    suspend fun setPassword(password: String) {
        dataStore.edit {
            it[PreferencesKeys.cacheKey_Password] = password
        }
    }

    val lastUserPassword: Flow<String>
        get() = dataStore.data.map {
            it[PreferencesKeys.cacheKey_Password] ?: ""
        }

    suspend fun removePassword(){
        dataStore.edit {
            it.remove(PreferencesKeys.cacheKey_Password)
        }
    }

    suspend fun setLastUserId(lastUserId: Long) {
        dataStore.edit {
            it[PreferencesKeys.cacheKey_LastUserId] = lastUserId
        }
    }

    // Emits -1 when no user id has been stored
    val lastUserId: Flow<Long>
        get() = dataStore.data.map {
            it[PreferencesKeys.cacheKey_LastUserId] ?: -1L
        }

    suspend fun logout() {
        dataStore.edit {
            it.remove(PreferencesKeys.cacheKey_LastUserId)
        }
    }




    /**
     * These names are the stored identifiers, so renaming one leaves values written under the old
     * name unread.
     */
    private object PreferencesKeys {
        val cacheKey_Email = stringPreferencesKey("CACHE_KEY_EMAIL")
        val cacheKey_Password = stringPreferencesKey("CACHE_KEY_PASSWORD")
        val cacheKey_LastUserId = longPreferencesKey("CACHE_KEY_LAST_USER_ID")
    }


}
