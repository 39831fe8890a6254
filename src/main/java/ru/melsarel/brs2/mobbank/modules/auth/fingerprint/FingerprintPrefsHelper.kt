/*
 * Opens a private SharedPreferences file named by FILE_NAME when constructed, and keeps the
 * AppInfo and Gson it is given.
 */
package ru.melsarel.brs2.mobbank.modules.auth.fingerprint

import android.content.Context

import com.google.gson.Gson

import ru.melsarel.brs2.commons.modules.core.config.AppInfo

class FingerprintPrefsHelper(context: Context,
                             private val appInfo: AppInfo,
                             private val gson: Gson) {
    //
    // Private constant(s)
    //
    private val FILE_NAME = "fingerprint.data"
    private val KEY = "fingerprint.engine.kind"

    //
    // Private field(s)
    //
    private val prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

}
