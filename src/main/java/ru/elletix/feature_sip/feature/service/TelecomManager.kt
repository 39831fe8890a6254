package ru.elletix.feature_sip.feature.service

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import ru.elletix.feature_sip.R
import timber.log.Timber

/**
 * The app's self-managed phone account in the system telecom service. Calls reported through it
 * are served by [CallConnectionService], so the system treats a VoIP call like a phone call
 * (audio focus, other calls on hold).
 */
class TelecomManager(private val context: Context) {

    private val systemTelecom =
        context.getSystemService(Context.TELECOM_SERVICE) as? android.telecom.TelecomManager

    val accountHandle = PhoneAccountHandle(
        ComponentName(context, CallConnectionService::class.java),
        ACCOUNT_ID
    )

    /**
     * Self-managed accounts exist from API 26; below that calls run without the telecom service.
     */
    fun registerAccount() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val account = PhoneAccount.builder(accountHandle, context.getString(R.string.app_name_push))
            .setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)
            .setSupportedUriSchemes(listOf(PhoneAccount.SCHEME_SIP))
            .build()
        try {
            systemTelecom?.registerPhoneAccount(account)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Asks the system for an incoming connection; false when it cannot be reported (old system,
     * no permission), and the caller shows the incoming call itself.
     */
    fun addIncomingCall(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        return try {
            systemTelecom?.addNewIncomingCall(accountHandle, Bundle())
            systemTelecom != null
        } catch (e: SecurityException) {
            Timber.e(e)
            false
        }
    }

    fun placeOutgoingCall(destination: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        return try {
            systemTelecom?.placeCall(
                Uri.fromParts(PhoneAccount.SCHEME_SIP, destination, null),
                Bundle().apply {
                    putParcelable(android.telecom.TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, accountHandle)
                }
            )
            systemTelecom != null
        } catch (e: SecurityException) {
            Timber.e(e)
            false
        }
    }

    companion object {
        private const val ACCOUNT_ID = "melbevex_voip"
    }
}
