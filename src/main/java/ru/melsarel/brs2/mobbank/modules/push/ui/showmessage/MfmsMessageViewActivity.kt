/*
 * Shows one push message that arrives as JSON in the launching intent, then marks it as read.
 * onCreate sets up the layout, toolbar and close button and then calls handleIntent. handleIntent
 * parses the extra into MfmsPushMessage, renders fullMessage as HTML and calls markAsRead. A
 * missing intent, a missing extra or JSON that does not parse finishes the activity before
 * anything is shown or marked. Once the data manager's markAsRead succeeds, a status-changed event
 * is posted on the default EventBus so that other screens can react.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.showmessage

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import org.greenrobot.eventbus.EventBus

import ru.melsarel.brs2.commons.utils.ViewUtils
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage
import ru.melsarel.brs2.mobbank.modules.push.domain.PushMessageStatusChangedEvent

import timber.log.Timber

/**
 * Kotlin generates a no-argument constructor because the only parameter has a default, so
 * instances the system creates report that no login is required.
 */
class MfmsMessageViewActivity(private var isLoginRequired: Boolean = false) : BaseActivity() {

    override fun isLoginRequired() = isLoginRequired

    companion object {
        /**
         * Callers must put the message JSON under this extra key, because handleIntent finishes
         * the activity when the key is absent.
         */
        val KEY_MESSAGE_JSON = "messageJson"
        private val KEY_NOTIFICATION_ID = "notificationId"
    }

    private val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rs_ui_layout_mfms_message_view)

        // A tap outside a dialog-style window does not dismiss the message.
        setFinishOnTouchOutside(false)

        // Toolbar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = "Пример Банк"

        val closeButton: Button = findViewById(R.id.closeButton)
        closeButton.onClick { finish() }

        // This must run after setContentView, because handleIntent looks up messageText in this
        // layout.
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {

        if (intent == null) {
            finish()
            return
        }

        val messageJson = intent.getStringExtra(KEY_MESSAGE_JSON)
        if (messageJson == null) {
            finish()
            return
        }

        var lm: MfmsPushMessage?
        try {
            lm = gson.fromJson<MfmsPushMessage>(messageJson)
        } catch (e: Exception) {
            Timber.e(e, "Ошибка при десериализации сообщения")
            lm = null
        }

        if (lm == null) {
            finish()
            return
        }

        // Установить текст
        val messageView: TextView = findViewById(R.id.messageText)
        // A null fullMessage is shown as empty text instead of failing.
        ViewUtils.showHtml(messageView, lm.fullMessage.orEmpty())

        // Пометить как прочитанное
        markAsRead(lm)
    }

    private fun markAsRead(message: MfmsPushMessage) {
        Timber.d("... markAsRead, messageId: ${message.messageId}")

        // A null messageId is sent as an empty string. Errors are only logged, so the event is
        // posted only on success.
        brsApplication.pushComponent.pushDataManager()
                .markAsRead(message.messageId.orEmpty())
                .subscribe({
                    EventBus.getDefault().post(PushMessageStatusChangedEvent())
                }, { Timber.e(it) })
    }

    override fun onNotLoggedInError() {
        toast("Не выполнен вход в Мобильный банк")
        finish()
    }

    override fun onUnlockDismissed() {
        // Both unlock callbacks finish the activity before delegating to the base handler.
        finish()
        super.onUnlockDismissed()
    }

    override fun onUnlockFailed() {
        finish()
        super.onUnlockFailed()
    }

}
