/*
 * Keeps nullable string values in a private SharedPreferences file named after the session login,
 * so each login gets its own store. It behaves like AppPrefsRegistry: a null write deletes the
 * key, a missing key reads as null, and contains lets callers test for a key first.
 */
package ru.melsarel.brs2.commons.modules.appprefsregistry

import android.content.Context
import android.content.SharedPreferences
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import timber.log.Timber

class CurrentUserPrefsRegistry(private val context: Context, sessionManager: SessionManager): IPrefsRegistry {
    /**
     * Fixed once, at construction. A registry built for one login keeps that login's file even if
     * the session login changes later.
     */
    private val FILE_NAME = "${sessionManager.sessionLogin()}.prefs.data"

    /**
     * Opened lazily on first use, after FILE_NAME is already set.
     */
    val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun contains(key: String): Boolean {
        return sharedPrefs.contains(key)
    }

    override fun remove(key: String) {
        if (contains(key)) {
            sharedPrefs.edit().remove(key).apply()
        }
    }

    override fun putString(key: String, value: String?) {
        sharedPrefs.edit().also {
            // A null value removes the key instead of storing null.
            if (value == null) it.remove(key)
            else {
                when (String::class) {
                    Boolean::class -> it.putBoolean(key, value as Boolean)
                    Int::class -> it.putInt(key, value as Int)
                    Long::class -> it.putLong(key, value as Long)
                    // apply() updates the in-memory values at once and writes them to disk in the
                    // background.
                    String::class -> it.putString(key, value)
                    Float::class -> it.putFloat(key, value as Float)
                    else -> {
                        Timber.e("Unknown type: ${String::class}")
                        null
                    }
                }
            }
        }.apply()
    }

    override fun getString(key: String): String? {
        // A missing key returns null here, never the empty-string default used below.
        return if (!sharedPrefs.contains(key)) {
            null
        } else {
            when (String::class) {
                Boolean::class -> sharedPrefs.getBoolean(key, false)
                Int::class -> sharedPrefs.getInt(key, 0)
                Long::class -> sharedPrefs.getLong(key, 0L)
                String::class -> sharedPrefs.getString(key, "")
                Float::class -> sharedPrefs.getFloat(key, 0f)
                else -> throw java.lang.IllegalStateException("Неизвестный тип объекта: ${String::class}")
            } as String?
        }
    }
}
