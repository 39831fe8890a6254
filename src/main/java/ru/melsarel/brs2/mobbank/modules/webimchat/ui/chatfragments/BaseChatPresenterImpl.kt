/*
 * Runs the lifecycle of one Webim chat session for a ChatView. On resume it clears the unread
 * count, then creates, replaces or resumes the session; on pause it pauses it; on view destroy it
 * cancels any pending creation and destroys it. Creation passes both SDK error handlers to
 * CreateSession and delivers the result on the main thread, where it is stored, resumed and handed
 * to the view. Every failure ends in view.showError with text from createErrorMessage, and its
 * retry action always calls createNewSession. onViewCreate must run before onResume, because
 * creation and unread clearing read the lateinit location.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments

import android.content.Context

import ru.webim.android.sdk.FatalErrorHandler
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.NotFatalErrorHandler
import ru.webim.android.sdk.WebimError
import ru.webim.android.sdk.WebimSession

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimSessionData
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.session.CreateSession
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage.ClearUnreadMessageCount
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class BaseChatPresenterImpl(
    private val context: Context,
    private val appProperties: AppProperties,
    private val createSession: CreateSession,
    private val clearUnreadMessageCount: ClearUnreadMessageCount
) : BaseV2Presenter<ChatView>(), ChatPresenter {

    /**
     * Counts non-fatal SDK errors since the last createNewSession outside the non-fatal handler;
     * reset to 0 there, so a manual retry always gets a fresh budget of RETRY_COUNT_MAX attempts.
     */
    private var retryCount = 0

    /**
     * Kept so a later createNewSession or onViewDestroy can cancel an attempt that is still
     * running.
     */
    private var createSessionSubscription: Subscription? = null

    /**
     * Set in onViewCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var location: WebimChatLocation

    /**
     * Null until creation succeeds, and null again from the start of each createNewSession; the
     * non-fatal handler reads null as "creation not finished".
     */
    protected var sessionData: WebimSessionData? = null

    /**
     * Shared close action for every error dialog; it leaves the screen through exitCanceled.
     */
    private val closeAction = Action("Закрыть") {
        view?.exitCanceled()
    }

    protected val logger = LoggerFactory.webimLogger()

    override fun onViewCreate(view: ChatView) {
        super.onViewCreate(view)
        location = view.location
    }

    override fun exitView() {
        view?.exitCanceled()
    }

    override fun onResume() {
        super.onResume()

        clearUnreadMessageCount()

        // The local copy lets the when branches smart-cast the mutable property, so
        // sessionData.auth can be read without null checks.
        val sessionData = this.sessionData
        when {
            // если сессии еще нет, то создаем ее
            sessionData == null -> {
                createNewSession()
            }
            // если сессия истекла, то возобновить ее нельзя
            // надо создать новую
            sessionData.auth.isExpired -> {
                // A failed destroy is only logged, so a new session is created either way.
                try {
                    this.sessionData?.session?.destroy()
                } catch (e: Exception) {
                    Timber.e(e)
                }
                createNewSession()
            }
            // если сессия есть, то возобновляем ее
            else -> {
                resumeSession(sessionData.session)
            }
        }
    }

    override fun onPause() {
        // Does nothing while no session exists yet.
        sessionData?.session?.let {
            pauseSession(it)
        }
        super.onPause()
    }

    override fun onViewDestroy() {
        // Cancelled first so a late success callback can't store or resume a session after the
        // view is gone.
        createSessionSubscription?.unsubscribe()
        sessionData?.session?.destroy()
        super.onViewDestroy()
    }

    override fun deleteMessage(message: Message) {
        // Does nothing without a session, and no callback is passed, so the outcome is not
        // reported here.
        sessionData?.session?.stream?.deleteMessage(message, null)
    }

    /**
     * Создать новую сессию чата
     */
    protected fun createNewSession() {
        logger.d("createNewSession")
        retryCount = 0
        view?.showProgress()
        // Clearing this before subscribing makes SDK errors during creation take the no-session
        // branch of the non-fatal handler.
        sessionData = null
        createSessionSubscription?.unsubscribe()
        // Params carries both error handlers, so SDK errors during and after creation come back to
        // this presenter.
        createSessionSubscription = Single.just(
            CreateSession.Params(
                location,
                webimFatalErrorHandler,
                webimNotFatalErrorHandler
            )
        )
            .flatMap { params ->
                createSession(params)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                logger.d("createNewSession SUCCESS")
                // Stored before resuming, so non-fatal errors from now on take the
                // existing-session branch.
                this.sessionData = data
                resumeSession(data.session)
                view?.initSessionView(data.session)
                logger.d("createNewSession DONE")
            }, { t ->
                logger.e(t)
                // For example, a debug build given an AppException that wraps an IOException shows
                // the IOException's message; a release build passes null, so only the chat_error
                // text is shown.
                val textError = if (appProperties.IS_DEBUG) {
                    val actualError = if (t is AppException && t.cause != null) {
                        t.cause
                    } else {
                        t
                    }
                    actualError?.message
                } else {
                    null
                }
                view?.showError(
                    createErrorMessage(null, R.string.chat_error, textError),
                    closeAction,
                    Action.retryAction {
                        createNewSession()
                    }
                )
            })
    }

    /**
     * Resumes the session, then marks the chat read; if either step throws, the retry builds a new
     * session instead of trying to resume this one again.
     */
    private fun resumeSession(session: WebimSession) {
        logger.d("resumeSession")
        try {
            session.resume()
            session.stream.setChatRead()
        } catch (e: Exception) {
            Timber.e(e)
            view?.showError(
                "Ошибка восстановления сессии чата", closeAction,
                Action.retryAction {
                    createNewSession()
                }
            )
        }
    }

    private fun pauseSession(session: WebimSession) {
        try {
            // Reports that no typing draft remains before pausing; failures are only logged, so
            // leaving the screen is never blocked.
            session.stream.setVisitorTyping(null)
            session.pause()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun clearUnreadMessageCount() {
        // Subscribed on the io scheduler without keeping the Subscription, so pause or destroy
        // never cancels it.
        clearUnreadMessageCount(location)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Appends the title plus a newline, then the message, then, only in debug builds with non-null
     * details, a blank line, a fixed header and the details. For example, (null, chat_error,
     * "timeout") in debug gives the chat_error text followed by the header and "timeout". With
     * both resources null and no debug, the result is "".
     */
    internal fun createErrorMessage(titleRes: Int?, messageRes: Int?, details: String?): String {
        return StringBuilder().also { builder ->
            titleRes?.let {
                builder.append(context.resources.getString(it))
                builder.append("\n")
            }
            messageRes?.let {
                builder.append(context.resources.getString(it))
            }
            if (appProperties.IS_DEBUG) {
                details?.let {
                    builder.append("\n\nВидно только при отладке:\n")
                    builder.append(details)
                }
            }
        }.toString()
    }

    /**
     * Ошибки, которые нельзя восстановить
     */
    private val webimFatalErrorHandler = object : FatalErrorHandler {
        // ACCOUNT_BLOCKED and VISITOR_BANNED get their own title and message resources, and any
        // other type gets a generic message with no title; only the close action is offered, never
        // a retry.
        override fun onError(error: WebimError<FatalErrorHandler.FatalErrorType>) {
            view?.showError(
                when (error.errorType) {
                    FatalErrorHandler.FatalErrorType.ACCOUNT_BLOCKED -> {
                        createErrorMessage(
                            R.string.chat_error_account_blocked_title,
                            R.string.chat_error_account_blocked_message,
                            error.errorString
                        )
                    }
                    FatalErrorHandler.FatalErrorType.VISITOR_BANNED -> {
                        createErrorMessage(
                            R.string.chat_error_visitor_banned_title,
                            R.string.chat_error_visitor_banned_message,
                            error.errorString
                        )
                    }
                    else -> {
                        createErrorMessage(
                            null,
                            R.string.chat_error_undefined_message,
                            error.errorString
                        )
                    }
                },
                closeAction
            )
        }
    }

    /**
     * Ошибки, которые можно восстановить
     */
    private val RETRY_COUNT_MAX = 5
    private val webimNotFatalErrorHandler = object : NotFatalErrorHandler {
        override fun onNotFatalError(error: WebimError<NotFatalErrorHandler.NotFatalErrorType>) {
            logger.d("ERROR: NotFatalErrorHandler, error: ${error.errorString}")
            // No session yet means creation failed, so a new one is requested; retryCount is
            // restored after createNewSession resets it, so automatic retries keep counting.
            if (sessionData == null) {
                logger.d("... there is no session, retry: $retryCount")
                // Trace: the first creation error at 0 saves 0, createNewSession resets and it is
                // restored to 0, then it is incremented to 1. The fifth error moves 4 to 5, so
                // after five automatic re-creations the sixth error shows the dialog.
                if (retryCount < RETRY_COUNT_MAX) {
                    val count = retryCount
                    createNewSession()
                    retryCount = count
                } else {
                    logger.d("... max retry count reached, show error")
                    view?.showError(
                        createErrorMessage(
                            null, R.string.chat_error_charge_message,
                            error.errorString
                        ),
                        closeAction,
                        Action.retryAction {
                            createNewSession()
                        }
                    )
                }
            } else {
                // With a live session, only the count is logged and reconnection is left to the
                // SDK. The count is reset only by createNewSession, so errors add up over the
                // whole session.
                if (retryCount < RETRY_COUNT_MAX) {
                    logger.d("... there is a session, retry connecting: $retryCount")
                } else {
                    logger.d("... max retry count reached, show error")
                    try {
                        // A failed destroy is logged, and the dialog is shown regardless;
                        // sessionData is not cleared here.
                        sessionData?.session?.destroy()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    view?.showError(
                        createErrorMessage(
                            null, R.string.chat_error_charge_message,
                            error.errorString
                        ),
                        closeAction,
                        Action.retryAction {
                            createNewSession()
                        }
                    )
                }
            }
            // Runs after every branch, including after an automatic createNewSession.
            retryCount++
        }
    }

}
