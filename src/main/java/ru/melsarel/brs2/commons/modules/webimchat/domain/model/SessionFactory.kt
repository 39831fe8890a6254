/*
 * Builds a Webim SDK session for one chat location and returns it together with the auth and
 * location it was built for. The location chooses which visitor JSON from WebimAuth is sent. Its
 * locationValue is used both as the SDK location and as the multivisitor section.
 */
package ru.melsarel.brs2.commons.modules.webimchat.domain.model

import android.content.Context
import ru.webim.android.sdk.Webim
import ru.webim.android.sdk.WebimLog
import ru.webim.android.sdk.WebimSession
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

internal object SessionFactory {

    private val logger = LoggerFactory.webimLogger()

    fun createSession(
        context: Context,
        createSessionData: CreateSessionData,
    ): WebimSessionData {
        // Logs the whole data class through its generated toString.
        logger.d("... create session for $createSessionData")

        val session = Webim.newSessionBuilder()
            .setContext(context)
            .setErrorHandler(createSessionData.errorHandler)
            .setNotFatalErrorHandler(createSessionData.notFatalErrorHandler)
            .setAccountName("https://chat.bank.example")
            .setLocation(createSessionData.location.locationValue)
            .setVisitorDataPreferences(createSessionData.sharedPreferences)
            .setVisitorFieldsJson(
                when (createSessionData.location) {
                    // The main chat visitor is non-null by type, so it is passed directly.
                    WebimChatLocation.MAIN -> createSessionData.webimAuth.mainChatVisitor
                    // With no concierge visitor, error() throws IllegalStateException before
                    // build(), so no session is created.
                    WebimChatLocation.CONCIERGE -> {
                        createSessionData.webimAuth.conciergeVisitor
                            ?: error("Отсутствует значение visitor")
                    }
                }
            )
            .setStoreHistoryLocally(false) // отключить хранение истории локально
            .setTitle("Чат в МБ") // название чата в истории сообщений сервера
            .setMultivisitorSection(createSessionData.location.locationValue)
            .setPushSystem(Webim.PushSystem.FCM) // для серверных push
            .setPushToken(createSessionData.pushToken)
            .apply {
                // Verbose SDK logs are routed into the webim logger only when logging is enabled.
                if (createSessionData.isLogEnabled) {
                    setLogger(
                        WebimLog { message -> logger.d(message) },
                        Webim.SessionBuilder.WebimLogVerbosityLevel.VERBOSE,
                    )
                }
            }
            .build()

        // Returns the original auth and location so the caller knows what the session belongs to.
        return WebimSessionData(
            session = session,
            auth = createSessionData.webimAuth,
            location = createSessionData.location,
        )
    }

}
