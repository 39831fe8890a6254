/*
 * Keeps push settings in a private SharedPreferences file. The last registered device address is
 * stored under its own key and read from the file each time. A JSON map stored under a separate
 * key is parsed only once, when the object is constructed.
 */
package ru.melsarel.brs2.mobbank.modules.push.domain.config

import android.content.Context
import android.content.SharedPreferences

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import timber.log.Timber

class PushConfigStorage(
    private val context: Context,
    private val gson: Gson
) {
    private val sharedPrefs: SharedPreferences = context.getSharedPreferences(PushConfigStorage.FILE_NAME, Context.MODE_PRIVATE)

    // Falls back to an empty map when nothing is stored or the stored JSON can't be parsed
    private var configMap: HashMap<String, Any> = sharedPrefs.getString(PushConfigStorage.KEY, null)?.let { json ->
        return@let try {
            gson.fromJson<HashMap<String, Any>>(json)
        } catch (e: Exception) {
            HashMap()
        }
    } ?: HashMap()

    /**
     * Returns an empty string when no address has been saved yet.
     */
    val deviceAddress: String
        get() = sharedPrefs.getString(PushConfigStorage.KEY_LAST_REGISTERED_DEVICE_ADDRESS, "") ?: ""

    fun saveDeviceAddress(deviceAddress: String) {
        Timber.d("... saveDeviceAddress: $deviceAddress")
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the deviceAddress getter sees the new value immediately.
        sharedPrefs.edit().putString(PushConfigStorage.KEY_LAST_REGISTERED_DEVICE_ADDRESS, deviceAddress).apply()
    }

    companion object {
        private const val FILE_NAME = "pushConfig.data"
        private const val KEY = "config.data"
        private const val KEY_LAST_REGISTERED_DEVICE_ADDRESS = "deviceAddress"
    }
}
