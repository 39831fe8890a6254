/*
 * Opens the SIP call screen through an IntentStarter. isSipSupported is true from KITKAT_WATCH
 * upward.
 */
package ru.melsarel.brs2.mobbank.modules.sip

import android.os.Build
import android.os.Bundle

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.bankinfo.contacts.SipCallActivity

object SipFacade {

    fun isSipSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH

    fun sipCall(
            intentStarter: IntentStarter,
            requestCode: Int,
            options: Bundle?
    ) {
        intentStarter.start(SipCallActivity::class.java, requestCode, android7Options(options))
    }

    private fun android7Options(options: Bundle?): Bundle? {
        // On N and later the options Bundle is dropped and null is passed instead, while older
        // versions get it unchanged.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            null
        } else {
            options
        }
    }

}
