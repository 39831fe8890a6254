/*
 * Builds a Webim chat session for one chat location as one asynchronous step. The auth data and
 * push token are fetched together on the io scheduler and combined with the location's shared
 * preferences and the caller's error handlers into a CreateSessionData. That data is checked and
 * then handed to SessionFactory on the main thread. Nothing runs until the returned Single is
 * subscribed, and a failure of either fetch or of the check ends it with an error instead of a
 * session.
 */
package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.session

import android.content.Context

import ru.webim.android.sdk.FatalErrorHandler
import ru.webim.android.sdk.NotFatalErrorHandler

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.CreateSessionData
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.SessionFactory
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimAuth
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatSharedPreferencesProvider
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimSessionData
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.exception.MissingVisitorDataException
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.auth.GetWebimAuth
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token.GetPushToken
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/*
* Создание сессии через токен и данные авторизации
* с контекстом, который передается извне
* */
class CreateSession(private val context: Context,
                    private val getPushToken: GetPushToken,
                    private val getWebimAuth: GetWebimAuth,
                    private val appProperties: AppProperties,
                    private val sharedPreferencesProvider: WebimChatSharedPreferencesProvider) {

    private val logger = LoggerFactory.webimLogger()

    /**
     * The switch to io comes before the fetches, so they and the visitor check run off the main
     * thread. The switch back makes SessionFactory.createSession run on the main thread with the
     * constructor's context. The subscribe log fires as soon as a subscriber attaches, before any
     * fetch starts.
     */
    operator fun invoke(params: Params): Single<WebimSessionData> =
            Single.just(params)
                    .observeOn(Schedulers.io())
                    .flatMap { createSessionData(it.location, it.errorHandler, it.notFatalErrorHandler, appProperties.IS_DEBUG) }
                    .flatMap { checkVisitorData(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { SessionFactory.createSession(context, it) }
                    .doOnSubscribe { logger.d("createSession ON SUBSCRIBE") }

    private fun createSessionData(location: WebimChatLocation,
                                  errorHandler: FatalErrorHandler,
                                  notFatalErrorHandler: NotFatalErrorHandler,
                                  isDebug: Boolean): Single<CreateSessionData> {
        // zip emits only after both sources have succeeded; if either fails, the combined Single
        // fails and no CreateSessionData is built. The shared preferences are looked up by
        // location, so each location gets its own lookup.
        return Single.zip(getWebimAuth(), getPushToken()) { webimAuth: WebimAuth, pushToken: String ->
            CreateSessionData(webimAuth, pushToken,
                    location, sharedPreferencesProvider.getSharedPreferences(location),
                    errorHandler, notFatalErrorHandler, isDebug)
        }
    }

    private fun checkVisitorData(createSessionData: CreateSessionData): Single<CreateSessionData> {
        return Single.fromCallable {
            // Only CONCIERGE requires a conciergeVisitor. For it, a null visitor becomes a
            // MissingVisitorDataException, which fromCallable delivers as an error of the Single
            // rather than throwing at the caller. Other locations pass through unchanged.
            if (createSessionData.location == WebimChatLocation.CONCIERGE && createSessionData.webimAuth.conciergeVisitor == null)
                throw MissingVisitorDataException("Отсутствует значение поля conciergeVisitor")
            else
                createSessionData
        }
    }

    /**
     * Per-call inputs; both handlers are passed unchanged into CreateSessionData.
     */
    data class Params(val location: WebimChatLocation,
                      val errorHandler: FatalErrorHandler,
                      val notFatalErrorHandler: NotFatalErrorHandler)
}
