/*
 * Holds a Context and a FingerprintPrefsHelper and declares no members.
 */
package ru.melsarel.brs2.mobbank.modules.auth.fingerprint

import android.content.Context

class FingerprintUtils(private val context: Context,
                       private val prefsHelper: FingerprintPrefsHelper)
