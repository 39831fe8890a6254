/*
 * Reads the app's manifest meta-data once, at construction, to decide whether the default device
 * UID is used and whether Logger output is enabled.
 */
package com.elvevan.android.push_lite.repo.config

import android.content.Context
import android.os.BaseBundle

import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.utils.getMetaData

class PreferenceConfiguration(context: Context) {

    val isUsingDefaultDeviceUID: Boolean

    companion object {
        const val META_DEFAULT_DEVICE_UID = "com.pushserver.android.useDefaultDeviceUID"
    }

    init {
        val bundle: BaseBundle = getMetaData(context)
        // Defaults to true when the key is absent, so default UID generation stays on unless the
        // manifest turns it off.
        this.isUsingDefaultDeviceUID = bundle.getBoolean(META_DEFAULT_DEVICE_UID, true)
        Logger.setLoggable(bundle.getBoolean("com.pushserver.android.logs", false))
        Logger.d("Enable default device UID generation = %s", isUsingDefaultDeviceUID)
    }
}
