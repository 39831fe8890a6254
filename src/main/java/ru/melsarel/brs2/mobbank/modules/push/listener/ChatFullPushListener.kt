/*
 * Handles full push messages from the chat controller. Each message whose full body is not JSON is
 * wrapped as an MfmsPushMessage and filtered against known messages through the data manager.
 * Messages that pass are saved, shown as a notification and marked read through the facade. Full
 * bodies with a code keyword and six digits are also posted on the default EventBus as an
 * OtpReceivedEvent. Tapping a notification opens MfmsMessageViewActivity with the message as JSON.
 */
package ru.melsarel.brs2.mobbank.modules.push.listener

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri

import com.google.gson.Gson
import com.fenneno.android.push_lite.PushServerIntentService
import com.fenneno.android.push_lite.repo.push.remote.model.PushMessage

import im.threads.controllers.ChatController

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.internals.AnkoInternals

import ru.melsarel.brs2.commons.app.notifications.NotificationsHelper
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.push.PushFacade
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager
import ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage
import ru.melsarel.brs2.mobbank.modules.push.ui.showmessage.MfmsMessageViewActivity

import timber.log.Timber

class ChatFullPushListener(
    private val context: Context,
    private val notificationsHelper: NotificationsHelper,
    private val dataManager: PushDataManager,
    private val pushFacade: PushFacade,
    private val gson: Gson,
    private val analyticsHelper: AnalyticsHelper
) : ChatController.FullPushListener {

    companion object {
        /**
         * Shared by every instance through the companion object and reset to 100 only when the
         * process starts again.
         */
        private var notificationId: Int = 100

        /**
         * Звук уведомления по умолчанию
         */
        private val DEFAULT_RINGTONE by lazy {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }

        /**
         * Finds six consecutive digits; in "code 1234567" the first match is "123456".
         */
        private var OTP_CODE_PATTERN: Pattern = Pattern.compile("\\d{6}")
    }

    override fun onNewFullPushNotification(pushServerIntentService: PushServerIntentService?, pushMessage: PushMessage?) {
        Timber.d("*** onNewFullPushNotification, ${pushMessage?.messageId} : ${pushMessage?.shortMessage} ")

        // A null message stops here, and only the debug log above records it.
        if (pushMessage == null) {
            return
        }

        if (isJsonContentMessage(pushMessage)) {
            Timber.d("Это сообщение с JSON-содержимым, игнорируем это сообщение")
            Timber.d("   ${pushMessage.messageId}")
            Timber.d("   ${pushMessage.shortMessage}")
            Timber.d("   ${pushMessage.fullMessage}")
            analyticsHelper.logEvent("PushWithJsonEvent")

            return
        }

        // The single message goes in a list because filterNewMessages takes a list and the save
        // emits a collection that is iterated below.
        val mfmsPushMessageList = arrayListOf(
            MfmsPushMessage(
                pushMessage.messageId,
                pushMessage.sentAt,
                pushMessage.shortMessage,
                pushMessage.fullMessage
            )
        )
        // A message rejected by the filter is neither saved nor notified; any error in the chain
        // is only logged, and the subscription is not kept.
        dataManager.filterNewMessages(mfmsPushMessageList)
            .flatMap { messages -> dataManager.saveMessages(messages) }
            .subscribe(
                { messages ->
                    messages.forEach { message ->
                        onNewMessage(message)
                    }
                },
                { e ->
                    Timber.e(e,"Ошибка при обработке полученных сообщений")
                }
            )
    }

    /**
     * Only the first character is checked, without trimming: a full body of {"a":1} counts as
     * JSON, while " {" or a null body does not.
     */
    private fun isJsonContentMessage(pushMessage: PushMessage): Boolean {
        val content = pushMessage.fullMessage ?: ""

        return content.startsWith("{") || content.startsWith("[")
    }

    /**
     * The order for each message is notification, read receipt, then the OTP check; only the full
     * body is scanned for a code, never the short one.
     */
    private fun onNewMessage(message: MfmsPushMessage) {
        Timber.d("... onNewMessage, messageId: ${message.messageId}, short: ${message.shortMessage}, full: ${message.fullMessage}")
        showNotification(message)
        val messageId = message.messageId!!
        pushFacade.notifyMessageRead(messageId)

        // Example: a full body of "Ваш код 123456" upper-cases to contain КОД, so "123456" is
        // posted; a body with the keyword but no six digits stops when getOtpValue returns null.
        message
            .fullMessage
            ?.takeIf {
                isOtpCodeMessage(it)
            }
            ?.let {
                getOtpValue(it)
            }
            ?.let {
                Timber.d(">>> Send OTP event")
                sendOtpCodeEvent(it)
            }
    }

    private fun showNotification(message: MfmsPushMessage) {
        // Создаем интент для открытия экрана сообщения
        val pushJson = gson.toJson(message)
        val intent = AnkoInternals.createIntent(
            context,
            MfmsMessageViewActivity::class.java,
            arrayOf(MfmsMessageViewActivity.KEY_MESSAGE_JSON to pushJson)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The data is set to the intent's own URI, which includes its extras, so intents for
        // different messages differ under Intent.filterEquals. Without it, request code 0 and
        // FLAG_UPDATE_CURRENT would reuse one PendingIntent and update its extras.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))

        // Оборачиваем его в PendingIntent, чтобы уведомление могло его запустить,
        // когда пользователь на него нажмет
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)


        val fullMsg = message.fullMessage ?: ""
        val shortMsg = message.shortMessage ?: ""
        // A blank full body falls back to the short one: full "  " with short "Hi" shows "Hi", and
        // two null bodies show an empty string.
        val text = if (fullMsg.isBlank()) shortMsg else fullMsg

        // Post-increment, so the first notification gets 100 and the next gets 101.
        val id = notificationId++ // чтобы не перетереть предыдущее уведомление
        notificationsHelper.showNotification(
            id,
            text,
            R.drawable.ic_stat_push,
            pendingIntent
        )
    }

    private fun isOtpCodeMessage(content: String): Boolean {
        // Upper-casing lets "Код: 123456" and "kod 123456" pass; the keyword may appear anywhere
        // in the text.
        val trim = content.trim().toUpperCase()
        return trim.contains("КОД") || trim.contains("KOD")
    }

    private fun getOtpValue(content: String): String? {
        val matcher = OTP_CODE_PATTERN.matcher(content)

        // Only the first six-digit run is used; any later ones are ignored.
        val otpValue = if (matcher.find()) {
            matcher.group()
        } else {
            null
        }

        if (otpValue == null) {
            Timber.d("WARNING: значение кода не распознано")
        }

        return otpValue
    }

    private fun sendOtpCodeEvent(value: String) {
        EventBus.getDefault().post(OtpReceivedEvent(value))
    }
}
