package ru.elletix.core_notifications.feature.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import ru.elletix.core_notifications.utils.getOtpValue
import ru.elletix.core_notifications.utils.isOtpCodeMessage
import ru.elletix.core_notifications.utils.sendOtpCodeEvent
import timber.log.Timber

/**
 * Reads incoming SMS (registered at runtime once the SMS permissions are granted) and passes a
 * one-time code found in them to the code-entry screens.
 */
class SmsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION &&
            intent.action != Telephony.Sms.Intents.SMS_DELIVER_ACTION
        ) return
        // A long SMS arrives in parts; they are joined before looking for the code.
        val text = try {
            Telephony.Sms.Intents.getMessagesFromIntent(intent)
                ?.joinToString("") { it?.messageBody.orEmpty() }
                .orEmpty()
        } catch (e: Exception) {
            Timber.e(e)
            return
        }
        if (text.isOtpCodeMessage()) {
            text.getOtpValue()?.let { sendOtpCodeEvent(it) }
        }
    }
}
