/*
 * Sets up the Webim chat sessions, optionally after clearing the current push token. The auth data
 * decides whether a CONCIERGE session is needed besides MAIN. Each session is created through
 * CreateSession and resumed, then destroyed again as soon as its chat state changes or one of its
 * error handlers fires. Those handlers and the state listener share a per-call sessionData
 * variable that holds the live session and is cleared after destruction. Only when the whole
 * Completable succeeds are the token check flags in AppSessionData and the force-update preference
 * reset.
 */
package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.session

import ru.webim.android.sdk.FatalErrorHandler
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.NotFatalErrorHandler
import ru.webim.android.sdk.WebimError

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.appprefsregistry.AppPrefsRegistry
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimSessionData
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.auth.GetWebimAuth
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token.ClearPushToken
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

import rx.Completable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/*
* Отдельно инициализируем сессии каждого чата
* */
class InitWebimChat(private val getWebimAuth: GetWebimAuth,
                    private val createSession: CreateSession,
                    private val clearPushToken: ClearPushToken,
                    private val appSessionData: AppSessionData,
                    private val appPrefsRegistry: AppPrefsRegistry) {

    private val logger = LoggerFactory.webimLogger()

    /**
     * With clearCurrentPushToken true, the clearing must complete first: andThen subscribes to
     * getWebimAuth only afterward, and a clearing error skips everything that follows, including
     * the resets.
     */
    operator fun invoke(clearCurrentPushToken: Boolean = false): Completable =
            (if (clearCurrentPushToken) clearPushToken() else Completable.complete())
                    .andThen(getWebimAuth())
                    .flatMapCompletable {
                        // Session setup is awaited: the Completable completes, and the flags below
                        // are reset, only once the sessions are created; a failed creation fails it,
                        // so the caller can retry. Each session is set up whether or not the other fails.
                        Completable.mergeDelayError(
                                createResumeAndDestroyChatSession(WebimChatLocation.MAIN),
                                if (it.conciergeVisitor != null) {
                                    // CONCIERGE is attempted only when conciergeVisitor is
                                    // present, which keeps CreateSession's visitor check from
                                    // failing it with MissingVisitorDataException.
                                    createResumeAndDestroyChatSession(WebimChatLocation.CONCIERGE)
                                } else Completable.complete())
                    }
                    .doOnCompleted {
                        // These resets run only on completion, so after any error
                        // isWebimTokenCheckRequired keeps its value and the retry count is not
                        // zeroed.
                        appSessionData.isWebimTokenCheckRequired = false
                        appSessionData.updateWebImPushTokenRetryCount = 0
                        // The preference is written as the string "false" through putString, not
                        // as a boolean.
                        appPrefsRegistry.putString("webimSessionPushTokenForceUpdate", false.toString())
                    }
                    .doOnSubscribe { logger.d("... InitWebimChatOnLogin, clearCurrentPushToken: $clearCurrentPushToken") }

    /**
     * Completes once the session is created and resumed; it does not wait for the later
     * destruction triggered by a state change or an error.
     */
    private fun createResumeAndDestroyChatSession(location: WebimChatLocation): Completable {
        logger.d("... ... init chat for $location")
        // The error handlers and the state listener capture this variable. It stays null until
        // doOnSuccess stores the session, so an error reported before then has nothing to destroy
        // and is only logged.
        var sessionData: WebimSessionData? = null

        val fatalErrorHandler = object : FatalErrorHandler {
            override fun onError(error: WebimError<FatalErrorHandler.FatalErrorType>) {
                logger.d("ERROR, type: ${error.errorType}, message: ${error.errorString}")

                // Wrapped so that an exception thrown during cleanup is logged and does not escape
                // the handler; sessionData is cleared afterward either way.
                try {
                    sessionData?.session?.destroyWithClearVisitorData()
                } catch (e: Exception) {
                    Timber.e(e)
                }

                sessionData = null
            }
        }
        val notFatalErrorHandler = object : NotFatalErrorHandler {
            override fun onNotFatalError(error: WebimError<NotFatalErrorHandler.NotFatalErrorType>) {
                logger.d("ERROR, type: ${error.errorType}, message: ${error.errorString}")

                // Non-fatal errors get the same treatment as fatal ones: the session is destroyed
                // and forgotten.
                try {
                    sessionData?.session?.destroyWithClearVisitorData()
                } catch (e: Exception) {
                    Timber.e(e)
                }

                sessionData = null
            }
        }

        // subscribeOn moves the subscription to io. observeOn keeps doOnSuccess on the main
        // thread, where resume and the listener registration happen.
        return createSession(CreateSession.Params(location, fatalErrorHandler, notFatalErrorHandler))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    sessionData = it
                    it.session.resume()
                    // Any transition, whatever oldState and newState are, destroys the session, so
                    // it lives only until its first chat state change or an error.
                    it.session.stream.setChatStateListener(object : MessageStream.ChatStateListener {
                        override fun onStateChange(oldState: MessageStream.ChatState, newState: MessageStream.ChatState) {
                            logger.d("... ... init chat state changed, destroy session ($location)")

                            try {
                                // Destroys the session object received in doOnSuccess directly
                                // rather than reading sessionData.
                                it.session.destroyWithClearVisitorData()
                            } catch (e: Exception) {
                                Timber.e(e)
                            }

                            sessionData = null
                        }
                    })
                    logger.d("... ... init chat for $location DONE")

                }
                .doOnError { logger.e(it, "chat init error ($location)") }
                .toCompletable()
    }
}
