package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.session

import android.content.Context
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.webimchat.data.dao.WebimDaoNew
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatSharedPreferencesProvider
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimAuthRepository
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token.GetPushToken
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import rx.Completable

/**
 * On logout the chats forget the user: the visitor data of both locations, the stored auth, the
 * push token and the unread counts are removed from the device.
 */
class ClearSessionOnLogout(
    private val context: Context,
    private val appProperties: AppProperties,
    private val sharedPreferencesProvider: WebimChatSharedPreferencesProvider,
    private val authRepository: WebimAuthRepository,
    private val dao: WebimDaoNew,
    private val getPushToken: GetPushToken,
) {
    private val logger = LoggerFactory.webimLogger()

    operator fun invoke(): Completable =
        authRepository.clearWebimAuth()
            .andThen(Completable.fromAction {
                WebimChatLocation.values().forEach {
                    sharedPreferencesProvider.getSharedPreferences(it).edit().clear().apply()
                }
                dao.clear()
                if (appProperties.IS_DEBUG) logger.d("... chat data of ${context.packageName} cleared")
            })
}
