/*
 * Factory functions that build the fingerprint helpers, each returning a new instance on every
 * call. The helper made by provideFingerprintPrefsHelper is what provideFingerprintUtils takes as
 * its second argument.
 */
package ru.melsarel.brs2.mobbank.modules.auth.fingerprint.injection

import android.content.Context

import com.google.gson.Gson

import ru.melsarel.brs2.commons.modules.core.config.AppInfo
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintPrefsHelper
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils

object FingerprintModule {
    fun provideFingerprintPrefsHelper(context: Context, appInfo: AppInfo, gson: Gson):
            FingerprintPrefsHelper {
        return FingerprintPrefsHelper(context, appInfo, gson)
    }

    fun provideFingerprintUtils(context: Context, prefsHelper: FingerprintPrefsHelper):
            FingerprintUtils {
        return FingerprintUtils(context, prefsHelper)
    }
}
