/*
 * Wraps one private preferences file that holds the device UUID and push address as strings; each
 * put is applied asynchronously, and each get returns an empty string when the key is missing.
 */
package ru.melsarel.brs2.rest_api.utils

import android.content.Context

internal class DevicePrefs(private val context: Context) {
    private val prefs =
        context.getSharedPreferences("DevicePreferences", Context.MODE_PRIVATE)

    private val SHARED_KEY_UUID = "SharedUUID"

    private val SHARED_KEY_ADDRESS = "SharedAddress"

    fun getAddress() = prefs.getString(SHARED_KEY_ADDRESS, "")

    fun getUUID() = prefs.getString(SHARED_KEY_UUID, "")

    fun putAddress(address: String) {
        prefs.edit().putString(SHARED_KEY_ADDRESS, address).apply()
    }

    fun putUUID(newUUID: String) {
        prefs.edit().putString(SHARED_KEY_UUID, newUUID).apply()
    }
}
