/*
 * Persists session cookies, the selected backend server name and a pinning flag in three separate
 * preference files. Cookies go to an encrypted store keyed by an AES-256-GCM master key; if
 * creating that store throws, a plain private file with the same name is used instead.
 * setServerKey writes the new name, turns isPinningActivated on or off when the choice moves to or
 * away from "PROD", and reports whether the flag changed.
 */
package ru.melsarel.brs2.rest_api.utils

import android.content.Context

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import javax.inject.Inject

import ru.melsarel.brs2.api.CookieManager

import timber.log.Timber

class CookieManagerImpl @Inject constructor(private val context: Context) : CookieManager {

    /**
     * Built once per instance, and any exception from key or store creation leads to the plain
     * file.
     */
    private val prefs = try {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        EncryptedSharedPreferences.create(
            context,
            COOKIE_DATA_FILE_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (e: Exception) {
        context.getSharedPreferences(COOKIE_DATA_FILE_NAME, Context.MODE_PRIVATE)
    }

    private val prefsServ =
        context.getSharedPreferences(SERVER_DATA_FILE_NAME, Context.MODE_PRIVATE)

    private val prefsPinning =
        context.getSharedPreferences(PINNING_DATA_FILE_NAME, Context.MODE_PRIVATE)

    var isPinningActivated: Boolean
        get() = prefsPinning.getBoolean(KEY_PINNING, true)
        private set(value) = prefsPinning.edit().putBoolean(KEY_PINNING, value).apply()

    override fun clearCookie() {
        Timber.i("Clear cookies")
        context.getSharedPreferences(COOKIE_DATA_FILE_NAME, Context.MODE_PRIVATE).edit()
            .clear().apply()
    }

    val cookie: HashSet<String>
        get() = (prefs.getStringSet(KEY_COOKIES, HashSet<String>()))?.toHashSet() ?: HashSet()

    val serverKey: String
        get() = prefsServ.getString(KEY_SERVER, "") ?: ""

    fun saveCookie(set: HashSet<String>) {
        val editor = prefs.edit()
        editor.putStringSet(KEY_COOKIES, set)
        editor.apply()
    }

    fun setServerKey(key: String): Boolean {
        // Captured before the write so the checks below compare the new key against the previous
        // one.
        val prefServer = serverKey
        prefsServ.edit().putString(KEY_SERVER, key).apply()
        // Example: with "TEST" stored and pinning off, key "PROD" turns pinning on and returns
        // true; with "PROD" stored and pinning on, key "TEST" turns it off and returns true.
        // Saving the same key again, or a switch where the flag already matches, returns false.
        return when {
            prefServer != key && key == "PROD"
                && !isPinningActivated -> {
                isPinningActivated = true
                true
            }
            prefServer != key && key != "PROD"
                && isPinningActivated -> {
                isPinningActivated = false
                true
            }
            else -> false
        }
    }

    companion object {
        private const val COOKIE_DATA_FILE_NAME = "cookie.data"
        private const val SERVER_DATA_FILE_NAME = "server.data"
        private const val PINNING_DATA_FILE_NAME = "pinning.data"
        private const val KEY_COOKIES = "lastCookies"
        private const val KEY_SERVER = "serverName"
        private const val KEY_PINNING = "isPinningActivated"
    }
}
