/*
 * Stores nullable string values by key in one app-wide private SharedPreferences file, for callers
 * of IPrefsRegistry. The file opens only on first use. Writing null deletes the key, and reading a
 * missing key gives null, so a missing key and a null value look the same to callers.
 */
package ru.melsarel.brs2.commons.modules.appprefsregistry

import android.content.Context
import android.content.SharedPreferences
import timber.log.Timber

/**
 * Клас для хранения общих данных приложения
 */
class AppPrefsRegistry(private val context: Context): IPrefsRegistry {

    companion object

    /**
     * Opened on first access, so building the registry does no disk work. Every instance built
     * with the same context uses this same file name.
     */
    val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences("prefs.registry.data", Context.MODE_PRIVATE)
    }

    override fun remove(key: String) {
        // Skips creating an editor when the key is already absent.
        if (sharedPrefs.contains(key)) {
            sharedPrefs.edit().remove(key).apply()
        }
    }

    override fun putString(key: String, value: String?) {
        sharedPrefs.edit().also {
            if (value == null) it.remove(key)
            else {
                // The subject is String::class, so only the String branch matches and the value is
                // stored as a string.
                when (String::class) {
                    Boolean::class -> it.putBoolean(key, value as Boolean)
                    Int::class -> it.putInt(key, value as Int)
                    Long::class -> it.putLong(key, value as Long)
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
        // Checking first makes a missing key return null instead of the empty-string default
        // below.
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
