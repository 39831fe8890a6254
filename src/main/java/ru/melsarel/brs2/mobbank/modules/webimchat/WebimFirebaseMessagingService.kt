package ru.melsarel.brs2.mobbank.modules.webimchat

import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.fenneno.android.push_lite.PushFcmIntentService
import rx.schedulers.Schedulers
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.push.WebimPushUtils
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.BrsMobileApp

class WebimFirebaseMessagingService : PushFcmIntentService() {

    // Логгер
    private val logger: Logger = LoggerFactory.pushLogger()

    /**
     * super is called first so the push SDK receives the new token whether or not anyone is logged
     * in.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        logger.d("onNewToken")
        // Если пользователь авторизован, то проставляем нужные флаги
        val app = applicationContext as BrsMobileApp
        // Without a session there is nothing to re-register, so the flags are left unchanged.
        if (!app.appComponent.sessionManager().isLoggedIn()) {
            logger.d("... onNewToken: user is not logged in, exit")
            return
        }
        val appSessionData = app.appComponent.appSessionData()
        // Задаём требование проверить PUSH токен
        appSessionData.isWebimTokenCheckRequired = true
        // Сбрасываем счётчик для повторной попытки обновления PUSH токена
        appSessionData.updateWebImPushTokenRetryCount = 0
        // Задаём требование обновить PUSH токен
        with (app.appComponent.appPrefsRegistry()) {
            // The force-update flag is stored in preferences, so unlike the session flags above it
            // is not lost when the session data is reset.
            putString("webimSessionPushTokenForceUpdate", true.toString())
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Если это не WebIM PUSH сообщение (с сервера МФМС), то передаём управление в SDK (либа PushLite)
        val isMfmsPush = isMfmsPush(message)
        logger.d("WebimFirebaseMessagingService/onMessageReceived, isMFMSPush: $isMfmsPush")
        // Pushes from the MFMS server are handed to the SDK unchanged and never reach the WebIM
        // handling below.
        if (isMfmsPush) {
            super.onMessageReceived(message)
            return
        }
        // Прочие PUSH сообщения (с нашего сервера WebIM)
        // Извлекаем данные
        val bundle = Bundle()
        // Every value is copied as a string because RemoteMessage data is a map of strings to
        // strings.
        for ((key, value) in message.data) {
            logger.d("key: $key, value: $value")
            bundle.putString(key, value)
        }
        // Обрабатываем PUSH данные
        handleWebimPush(this, bundle)
    }

    /**
     * Обработчик WebIM PUSH сообщений
     *
     * @param context Контекст
     * @param data Данные PUSH сообщения
     */
    private fun handleWebimPush(context: Context, data: Bundle) {
        logger.d("... handleWebimPush")
        // Конвертируем PUSH в модельный объект
        val push = WebimPushUtils.convertToWebimPushNotification(data)
        // A payload the converter does not recognise is dropped silently.
        if (push == null) {
            logger.d("... ... handleWebimPush: push is null, do nothing")
            return
        }
        // WebIM компонент
        val app = context.applicationContext as BrsMobileApp
        val bankUserComponent = app.bankUserComponent
        // The chat component needs a bank user component, which is absent while no user session
        // exists, so the push is dropped.
        if (bankUserComponent == null) {
            logger.d("... ... handleWebimPush: bankUserComponent is null, exit")
            return
        }
        // Обрабатываем Webim PUSH
        app.webimChatComponent(bankUserComponent)
            .processWebimPush()
            .invoke(push)
            .subscribeOn(Schedulers.io()) // Переносим на IO
            .subscribe(
                {
                    // The result is not kept. Failures are only logged, and the push is not
                    // retried.
                    logger.d("... handleWebimPush DONE")
                },
                { error ->
                    logger.e(error, "... handleWebimPush ERROR, message: ${error.message}")
                }
            )
    }

}
