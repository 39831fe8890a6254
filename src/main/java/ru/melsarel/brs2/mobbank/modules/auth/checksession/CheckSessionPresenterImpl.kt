/*
 * Decides, once the session-check screen resumes, whether the stored session can be used, and
 * leads the user through whatever the server asks for before closing the screen with a
 * CheckSessionResult. On the first resume validateSession runs. On success it goes through
 * checkNewVersion and then loadUnreadNotificationAndExitSuccess. On failure handleSessionError
 * either exits or calls recreateSession, whose login result passes through
 * loadSubscribedPushContent into handleLoginResult. That step may hand control to the view for a
 * password change, one-password setup, device binding, MB code setup or push activation, and the
 * view answers through the override callbacks, which either run recreateSession again or exit.
 * Pending requests are kept in fields so that onViewDestroy can cancel them, and
 * recreateSessionResult carries the loaded push content forward to onSetMbCodeFailed.
 */
package ru.melsarel.brs2.mobbank.modules.auth.checksession

import android.content.Context

import com.fenneno.android.push_lite.PushController

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLPeerUnverifiedException

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.auth.domain.model.LoginResult
import ru.melsarel.brs2.commons.modules.auth.domain.usecases.UserSessionUseCase
import ru.melsarel.brs2.commons.modules.checkappversion.datamanager.VersionCheckDataManager
import ru.melsarel.brs2.commons.modules.cipher.cipherbox.CipherBoxDecryptException
import ru.melsarel.brs2.commons.modules.cipher.cipherbox.CipherBoxEncryptException
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.ServerResultCodes
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.auth.checksession.domain.CheckSessionResult
import ru.melsarel.brs2.mobbank.modules.auth.setnewpassword.ui.model.ChangeLoginPasswordData
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.model.NotificationListItem
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentList
import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentValue

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Mixes RxJava 1 Subscriptions, used for the session, version and push requests, with an RxJava 2
 * Disposable, used for notifications, so both kinds of handle have to be released in
 * onViewDestroy.
 */
class CheckSessionPresenterImpl(
    private val context: Context,
    private val userSessionUseCase: UserSessionUseCase,
    private val appProperties: AppProperties,
    private val versionCheckDataManager: VersionCheckDataManager,
    private val appSessionData: AppSessionData,
) : BasePresenter<CheckSessionView>(), CheckSessionPresenter {

    private val logger = LoggerFactory.createLogger(5, "CHECK_SESSION")
    private val notificationsLogger = LoggerFactory.createLogger(5, "CHECK_SESSION")
    /**
     * Each field holds the running request of one step so it can be cancelled on destroy.
     * recreateSession, checkNewVersion and loadSubscribedPushContent also unsubscribe the previous
     * request before replacing it, so a repeated call does not leave two requests reporting back.
     */
    private var checkSessionSubscription: Subscription? = null
    private var restoreSessionSubscription: Subscription? = null
    private var loadPushContentSubscription: Subscription? = null
    /**
     * Starts as an empty Disposable, so dispose in onViewDestroy needs no null check even when
     * notifications were never requested.
     */
    private var notificationsDisposable: Disposable = Disposables.empty()
    private var versionCheckSubscription: Subscription? = null

    // результат попытки восстановления сессии
    private var recreateSessionResult: RecreateSessionResult = RecreateSessionResult.NULL

    /**
     * Validation is registered as the resume handler instead of being called directly, so it
     * starts only once the view is resumed. validateSession clears the handler, which means later
     * resumes do not repeat the check.
     */
    override fun onViewCreate(view: CheckSessionView) {
        super.onViewCreate(view)
        setOnResumeHandler {
            validateSession()
        }
    }

    /**
     * Cancels every pending request before the base class tears down the view, so no callback
     * reaches a destroyed view. Null fields are skipped by the safe calls.
     */
    override fun onViewDestroy(isFinish: Boolean) {
        checkSessionSubscription?.unsubscribe()
        restoreSessionSubscription?.unsubscribe()
        loadPushContentSubscription?.unsubscribe()
        notificationsDisposable.dispose()
        versionCheckSubscription?.unsubscribe()
        super.onViewDestroy(isFinish)
    }

    // ================ endregion ==========================================================
    // ================ region EXIT ========================================================

    /**
     * Вызывается если пользователь закрыл окно, например нажав назад
     */
    override fun exitView() {
        // Passes false as the first argument, the flag exitSuccess sets to true, and false as the
        // second, the slot where the other exits pass shouldLogOut. The user leaves without a
        // restored session and without a logout.
        view?.exit(CheckSessionResult(false, false))
    }

    /**
     * Вызывается если сессия успешно восстановлена
     */
    private fun exitSuccess(notification: NotificationListItem? = null) {
        // The notification is null when there is no unread notification, when loading it failed,
        // or when success comes from the MB code or push steps.
        view?.exit(CheckSessionResult(true, false, notification = notification))
    }

    /**
     * Closes the screen at once, with no error dialog. The message goes only into the result. The
     * view callbacks below call it with shouldLogOut set to true.
     */
    private fun exitFailNoErrorMessageScreen(shouldLogOut: Boolean, message: String = "Ошибка") {
        view?.exit(CheckSessionResult(
            false,
            shouldLogOut,
            message,
        ))
    }

    /**
     * @param message текст, который будет показан пользователю перед закрытием
     */
    private fun exitFail(shouldLogOut: Boolean, message: String) {
        // The close action is built first so that the dialog button, back and up all deliver the
        // same result. The result carries an empty message because the text was already shown in
        // the dialog.
        val action: Action = Action("Закрыть", action = {
            view?.exit(CheckSessionResult(
                false,
                shouldLogOut,
                "",
            ))
        })
        // Back and up are rebound to the close action, so leaving the error screen any way still
        // sends the chosen shouldLogOut value.
        setOnGoBackHandler { action.action() }
        setOnUpHandler { action.action() }
        view?.showError(message, action)
    }

    /**
     * Вариант метода описанного выше с определением необходимости разлогина по статусу
     */
    private fun exitFail(status: Int, message: String) {
        // ServerResultCodes.isLogoutError alone chooses logout for this variant.
        // handleRestoreSessionError passes -1 when the server status is null.
        val shouldLogOut = ServerResultCodes.isLogoutError(status)
        exitFail(shouldLogOut, message)
    }

    // ================ endregion ==========================================================
    // ================ region VALIDATE SESSION ============================================

    /**
     * Проверка сохранённой сессии
     */
    private fun validateSession() {
        logger.d("... validateSession")
        // Clears the resume handler before the request starts, so coming back to the screen while
        // the check is running does not start a second validation.
        setOnResumeHandler(null)
        // Runs on the io scheduler, observes on the main thread, and the success value is delayed
        // by 500 ms before it is delivered. The string argument is a caller tag for the use case.
        checkSessionSubscription =
            userSessionUseCase.validateStoredSession("CheckSessionPresenter")
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: ServerResult ->
                    logger.d("... ... success")
                    // The ServerResult itself is not inspected: any success moves on to the
                    // version check.
                    checkNewVersion()
                },
                { error ->
                    logger.e(error)
                    // Every validation error goes to handleSessionError, which decides between
                    // showing the SSL message, exiting, binding the device and re-login.
                    handleSessionError(error)
                }
            )
    }

    /**
     * Загрузка первого непрочитанного системного уведомления
     */
    private fun loadUnreadNotificationAndExitSuccess() {
        notificationsLogger.d("loadNotifications")
        // Assumes that context is the BrsMobileApp application. A null bankUserComponent ends the
        // flow in success without a notification.
        val brsComponent = (context as BrsMobileApp).bankUserComponent
        if (brsComponent == null) {
            logger.d("... bankUserComponent is null, do nothing")
            exitSuccess()
            return
        }

        val newsComponent = brsComponent.getNewsAndNotificationsComponent()
        // Both entries are function-typed values that are invoked below: one loads the first
        // unread notification, the other marks an item read by its id.
        val loadFirstNotification = newsComponent.loadFirstUnreadNotification
        val markAsRead = newsComponent.markNotificationAsRead

        notificationsDisposable = loadFirstNotification()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap { notification ->
                if (notification === NotificationListItem.NULL) {
                    Single.just(notification)
                } else {
                    // andThen emits the notification only after marking completes. If marking
                    // fails, the error branch runs and the notification is dropped.
                    markAsRead(notification.id).andThen(Single.just(notification))
                }
            }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { notification ->
                    exitSuccess(
                        notification.let {
                            // Turns the sentinel into null so that exitSuccess gets no
                            // notification in that case.
                            if (it === NotificationListItem.NULL) null
                            else it
                        }
                    )
                },
                { error ->
                    notificationsLogger.e(error)
                    // The session is already valid at this point, so a failure here still ends in
                    // success; only the notification is lost.
                    exitSuccess(null)
                })
    }

    /**
     * Обработка ошибки проверки сессии
     *
     * @param error ошибка
     */
    private fun handleSessionError(error: Throwable) {
        logger.d("... ... handleSessionError")
        logger.d("... ... ... error: " + error.message)
        // The description is built once and reused by every branch below that shows it.
        val message = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)

        // The order matters: SSL failures are caught first, then any error that is not a
        // ServerResultException, and only server errors reach the status switch.
        when (error) {
            is SSLPeerUnverifiedException -> {
                // Проверка сертификата сервера не пройдена, работать нельзя!
                logger.d("... ... ... SSLPeerUnverifiedException")
                // No exit result is sent here. The flow stops with the view's SSL message.
                view?.showSslErrorMessage()
                return
            }

            !is ServerResultException -> {
                // ошибка не от сервера, логаут не нужен
                logger.d("... ... ... not a ServerResultException, exit")
                // Any error that does not come from the server closes the screen and keeps the
                // login.
                exitFail(shouldLogOut = false, message = message)
                return
            }

            else -> {
                // ошибка от сервера - по статусу решаем, выходить или восстанавливать сессию
                val status = error.serverResult.status
                logger.d("... ... ... ServerResultException, status: $status")
                // 6000 and 6002 exit and keep the login. 6001 and 6005 exit with a logout. -6001
                // logs out without a text. 6010 and any status not listed try recreateSession.
                // 21834 goes straight to device binding.
                when (status) {
                    6000,
                    -> {
                        exitFail(shouldLogOut = false, message = message)
                    }

                    6001,
                    6005,
                    -> {
                        exitFail(shouldLogOut = true, message = message)
                    }

                    -6001 -> {
                        // Still shows the error dialog, but with an empty message instead of the
                        // built description.
                        exitFail(shouldLogOut = true, message = "")
                    }

                    6002,
                    -> {
                        exitFail(shouldLogOut = false, message = message)
                    }

                    6010 -> {
                        recreateSession()
                    }

                    21834 -> {
                        // Skips re-login. After binding, onDeviceBindingCompleted runs
                        // recreateSession, which re-evaluates the login flags.
                        onBindDeviceRequested()
                    }

                    // остальные ошибки - пытаемся восстановить сессию
                    else -> {
                        recreateSession()
                    }
                }
            }
        }
    }

    // ================ endregion ==========================================================
    // ================ region CHECK NEW VERSION ===========================================

    /**
     * Проверка наличия новой версии приложения
     */
    private fun checkNewVersion() {
        // Clears the resume handler so that a resume during the version request does not restart
        // validation.
        setOnResumeHandler(null)
        // The flag lives in the shared AppSessionData, so while it stays set the server is not
        // asked again and the flow goes straight on.
        if (appSessionData.isNewVersionCheckCompleted) {
            onVersionCheckCompleted()
            return
        }

        versionCheckSubscription?.unsubscribe()
        versionCheckSubscription = versionCheckDataManager.loadVersionInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                appSessionData.isNewVersionCheckCompleted = true
            }
            .subscribe(
                { result ->
                    if (result.newVersionAvailable) {
                        // The flow pauses here. onVersionCheckCompleted is a public override, so
                        // the view can call it to continue after showing the update prompt.
                        view?.showNewAppVersionIsAvailable(result.isCritical)
                    } else {
                        onVersionCheckCompleted()
                    }
                },
                { error ->
                    Timber.d(error, "Ошибка при запросе информации о наличии обновлений")
                    onVersionCheckCompleted()
                }
            )
    }

    /**
     * Вызывается когда завершена проверка в checkNewVersion()
     */
    override fun onVersionCheckCompleted() {
        // Every outcome of the version check ends here and leads to the notification load and a
        // successful exit.
        loadUnreadNotificationAndExitSuccess()
    }

    // ================ endregion ==========================================================
    // ================ region RE-LOGIN ====================================================

    /**
     * Попытка восстановления сессии
     */
    private fun recreateSession() {
        logger.d("... recreateSession")
        // Resets the stored result, so onSetMbCodeFailed never sees push content from an earlier
        // attempt.
        recreateSessionResult = RecreateSessionResult.NULL
        // Cancels an earlier attempt still in flight. The callbacks below call this method again
        // after password or binding changes.
        restoreSessionSubscription?.unsubscribe()
        restoreSessionSubscription =
            userSessionUseCase.recreateStoredSession()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    loadSubscribedPushContent(result)
                },
                { error ->
                    logger.e(error)
                    // Errors from the re-login go to handleRestoreSessionError, which chooses
                    // logout by exception type or server status.
                    handleRestoreSessionError(error)
                }
            )
    }

    /**
     * Загрузка подключенных сервисов для определения необходимости установки кода МБ
     *
     * @param loginResult результат попытки повторного входа
     *
     */
    private fun loadSubscribedPushContent(loginResult: LoginResult) {
        logger.d("... loadSubscribedPushContent")
        // Both the push data manager and the device address come from application-wide objects,
        // not from this presenter.
        val pushDataManager = (context as BrsMobileApp).pushComponent.pushDataManager()
        // Without a device address the subscribed services cannot be queried. The empty
        // PushContentList.NULL is used instead, and recreateSessionResult stays at its NULL value
        // on this path.
        val deviceAddress = PushController.getInstance(context).deviceAddress

        if (deviceAddress == null) {
            handleLoginResult(
                RecreateSessionResult(
                    loginResult = loginResult,
                    pushContentList = PushContentList.NULL
                )
            )
            return
        }

        loadPushContentSubscription?.unsubscribe()
        loadPushContentSubscription = pushDataManager.getPushContent(deviceAddress)
            .onErrorReturn { PushContentList.NULL }
            .map { RecreateSessionResult(loginResult = loginResult, pushContentList = it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    recreateSessionResult = result
                    // The result is stored before it is handled so that onSetMbCodeFailed can
                    // later read the push content from it.
                    handleLoginResult(result)
                },
                { error ->
                    logger.e(error)
                    val message = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
                    exitFail(shouldLogOut = false, message = message)
                }
            )
    }

    /**
     * Обработка результата попытки повторного входа
     *
     * @param result результат повторного входа
     */
    private fun handleLoginResult(result: RecreateSessionResult) {
        logger.d("... ... recreateSession success: $result")
        // смотрим что нужно сделать с сессией
        when {
            result.loginResult.isChangeExpiredPasswordRequired -> {
                changeThePassword()
            }

            result.loginResult.isChangeTempPasswordRequired -> {
                changeThePassword()
            }

            result.loginResult.isSetOnePasswordRequired -> {
                setOnePassword()
            }

            result.loginResult.isBindDeviceRequired -> {
                onBindDeviceRequested()
            }

            shouldSetMbCode(result) -> {
                setMbCode()
            }

            else -> {
                // Nothing more is required, so the flow goes straight to the notification load and
                // success, without a version check.
                loadUnreadNotificationAndExitSuccess()
            }
        }
    }

    /**
     * Код МБ нужно установить, если сервер его требует и нет подписки на OTP-пуши
     */
    private fun shouldSetMbCode(result: RecreateSessionResult): Boolean {
        // Example: isSetMbCodeRequired is true and the content list holds PushContentValue.OTP, so
        // the result is false and no MB code is set. The same flag with no OTP entry gives true.
        val hasOtpPushSubscription = result.pushContentList.contentList.contains(PushContentValue.OTP)
        val isSetMbCodeRequired = result.loginResult.isSetMbCodeRequired
        return !hasOtpPushSubscription && isSetMbCodeRequired
    }

    /**
     * Попытка восстановить сессию упала с ошибкой
     *
     * @param error ошибка
     */
    private fun handleRestoreSessionError(error: Throwable) {
        logger.d("... ... recreateSession error")
        val message = ErrorsHelper.buildErrorDescription(error)
        when {
            error is ServerResultException -> {
                // A null status becomes -1 before isLogoutError decides whether to log out.
                exitFail(status = error.serverResult.status ?: -1, message = message)
            }

            // Both cipher failures mean the stored credentials cannot be used, so they always
            // force a logout with a fixed message instead of the built description.
            error is CipherBoxEncryptException -> {
                exitFail(
                    shouldLogOut = true,
                    message = "Ошибка при обработке логина и пароля.",
                )
            }

            error is CipherBoxDecryptException -> {
                exitFail(
                    shouldLogOut = true,
                    message = "Невозможно восстановить сохранённый пароль. Повторите вход по логину и паролю.",
                )
            }

            else -> {
                exitFail(shouldLogOut = false, message = message)
            }
        }
    }

    /**
     * Результат попытки восстановления сессии
     *
     * @param loginResult результат входа
     * @param pushContentList список подключенных сервисов
     */
    private class RecreateSessionResult(
        val loginResult: LoginResult,
        val pushContentList: PushContentList,
    ) {
        /**
         * Two results are equal when both loginResult and pushContentList are equal by their own
         * equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecreateSessionResult) return false

            if (loginResult != other.loginResult) return false
            if (pushContentList != other.pushContentList) return false

            return true
        }

        /**
         * Combines the two field hashes with the usual 31 multiplier, consistent with equals.
         */
        override fun hashCode(): Int {
            var result = loginResult.hashCode()
            result = 31 * result + pushContentList.hashCode()
            return result
        }

        /**
         * Printed by the success log in handleLoginResult.
         */
        override fun toString(): String {
            return "RecreateSessionResult(loginResult=$loginResult, pushContentList=$pushContentList)"
        }

        companion object {
            /**
             * Sentinel built from the NULL values of both parts. It is the initial value and the
             * value recreateSession resets to.
             */
            val NULL = RecreateSessionResult(
                loginResult = LoginResult.NULL, pushContentList = PushContentList.NULL)
        }
    }

    // ================ endregion ==========================================================
    // ================ region SET ONE-PASSWORD ============================================

    /**
     * Установка единого пароля
     */
    private fun setOnePassword() {
        logger.d("... setNewPassword")

        // The login comes from the current session. A missing session or login cannot be recovered
        // here, so the user is logged out.
        val login = userSessionUseCase.session?.login
        if (login == null) {
            logger.e("setOnePassword: login is null, exit")
            exitFail(
                shouldLogOut = true,
                message =
                    "В настоящий момент операция невозможна.\n" +
                    "Пожалуйста, повторите попытку позднее.\n\n" +
                    "Приносим извинения за неудобства.",
            )
            return
        }

        // The stored password is loaded on the computation scheduler. An empty plain password
        // falls back to the session's passwordHash, and only when both are missing does the flow
        // exit with a logout. Example: a plain password of "" with a non-null hash sends the hash
        // to the view.
        userSessionUseCase.loadPlainPassword()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { plainPassword ->
                    val password = plainPassword.takeIf { it.isNotEmpty() }
                        ?: userSessionUseCase.session?.passwordHash
                    if (password == null) {
                        logger.w("Stored password/sessionPasswordHash is empty, exit")
                        exitFail(
                            shouldLogOut = true,
                            message = "Повторите ввод логина и пароля",
                        )
                    } else {
                        // The view performs the one-password setup and replies through
                        // onSetOnePasswordSuccess or onSetOnePasswordFailed.
                        view?.requestSetOnePassword(login, password)
                    }
                },
                { error ->
                    logger.e(error)
                    // A decryption failure means the saved password is unreadable, so the user is
                    // logged out. Other errors exit and keep the login.
                    if (error is CipherBoxDecryptException) {
                        exitFail(
                            shouldLogOut = true,
                            message = "Невозможно восстановить сохранённый пароль",
                        )
                    } else {
                        val message = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
                        exitFail(shouldLogOut = false, message = message)
                    }
                },
            )
    }

    /**
     * Пароль был установлен
     *
     * @param result логин и новый пароль
     */
    override fun onSetOnePasswordSuccess(result: ChangeLoginPasswordData) {
        logger.d("... ... onSetOnePasswordSuccess")

        // The session is checked before saving because its login is overwritten once the save
        // succeeds.
        val session = userSessionUseCase.session
        if (session == null) {
            logger.d("... ... error: Session is null")
            onSetOnePasswordFailed()
            return
        }

        // The new password is saved first, and the session's login is replaced only after that
        // save. recreateSession therefore starts only once the new password is stored.
        userSessionUseCase.savePlainPassword(result.passwordPlain)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Takes the login from the result, since setup returns a login together with
                    // the new password.
                    session.login = result.login
                    recreateSession()
                },
                { error ->
                    logger.e(error)
                    val message = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
                    onSetOnePasswordFailed(message)
                },
            )
    }

    /**
     * Пароль установить не удалось
     */
    override fun onSetOnePasswordFailed(message: String?) {
        logger.d("... ... onSetOnePasswordFailed")
        // Always exits with a logout and without an error dialog.
        exitFailNoErrorMessageScreen(true)
    }

    // ================ endregion ==========================================================
    // ================ region CHANGE THE PASSWORD =========================================

    /**
     * Запрос на смену пароля (просрочен или временный)
     */
    private fun changeThePassword() {
        logger.d("... changeThePassword")

        val login = userSessionUseCase.session?.login
        if (login == null) {
            logger.e("changeThePassword: login is null, exit")
            exitFail(
                shouldLogOut = true,
                message =
                    "В настоящий момент операция невозможна.\n" +
                    "Пожалуйста, повторите попытку позднее.\n\n" +
                    "Приносим извинения за неудобства.",
            )
            return
        }

        // Same password loading and fallback as in setOnePassword. Only the view request at the
        // end differs.
        userSessionUseCase.loadPlainPassword()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { plainPassword ->
                    val password = plainPassword.takeIf { it.isNotEmpty() }
                        ?: userSessionUseCase.session?.passwordHash
                    if (password == null) {
                        logger.w("Stored password/sessionPasswordHash is empty, exit")
                        exitFail(
                            shouldLogOut = true,
                            message = "Повторите ввод логина и пароля",
                        )
                    } else {
                        // The view performs the password change and replies through
                        // onChangeThePasswordSuccess or onChangeThePasswordFailed.
                        view?.requestChangeThePassword(login, password)
                    }
                },
                { error ->
                    logger.e(error)
                    if (error is CipherBoxDecryptException) {
                        exitFail(
                            shouldLogOut = true,
                            message = "Невозможно восстановить сохранённый пароль",
                        )
                    } else {
                        val message = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
                        exitFail(shouldLogOut = false, message = message)
                    }
                },
            )
    }

    /**
     * Пароль был изменён
     *
     * @param plainPassword тот самый новый пароль
     */
    override fun onChangeThePasswordSuccess(plainPassword: String) {
        logger.d("... ... onChangeThePasswordSuccess")
        // Saves the new password, then logs in again. The new login result can still ask for
        // further steps such as binding or an MB code.
        userSessionUseCase.savePlainPassword(plainPassword)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    recreateSession()
                },
                { error ->
                    logger.e(error)
                    // A failure to save the new password is handled the same way as a failed
                    // change, with a logout.
                    onChangeThePasswordFailed()
                },
            )
    }

    override fun onChangeThePasswordFailed() {
        logger.d("... ... onChangeThePasswordFailed")
        exitFailNoErrorMessageScreen(true)
    }

    // ================ endregion ==========================================================
    // ================ region BINDING =====================================================

    /**
     * Попытка привязать мобильное устройство
     */
    private fun onBindDeviceRequested() {
        logger.d("... onBindDeviceRequested")
        // The view runs the binding and replies through onDeviceBindingCompleted or
        // onDeviceBindingFailed.
        view?.requestDeviceBinding()
    }

    /**
     * Вызывается если привязка успешно завершена
     */
    override fun onDeviceBindingCompleted() {
        logger.d("... onDeviceBindingCompleted, login again")
        // Logs in again so that the login flags are re-evaluated after binding.
        recreateSession()
    }

    /**
     * Вызывается если привязка не удалась
     */
    override fun onDeviceBindingFailed() {
        logger.d("... onDeviceBindingFailed")
        // Exits at once with a logout and no error dialog.
        exitFailNoErrorMessageScreen(shouldLogOut = true)
    }

    // ================ endregion ==========================================================
    // ================ region SET MB CODE =================================================

    /**
     * Попытка установить код мобильного банка.
     */
    private fun setMbCode() {
        logger.d("... setMbCode")
        // The view runs MB code setup and replies through onSetMbCodeSuccess or onSetMbCodeFailed.
        view?.requestSetMbCode()
    }

    /**
     * Код мб успешно установлен
     */
    override fun onSetMbCodeSuccess() {
        logger.d("... ... onSetMbCodeSuccess")
        // ура, мы смогли переподключиться, ещё и пин-код создали
        exitSuccess()
    }

    /**
     * Установить код МБ не удалось
     */
    override fun onSetMbCodeFailed() {
        logger.d("... ... onSetMbCodeFailed 2")
        // Reads the push content saved by loadSubscribedPushContent. If that content was never
        // stored, this is the NULL sentinel's list.
        val hasOtpSubscription = recreateSessionResult.pushContentList.hasOtpPushSubscription()
        logger.d("... ... hasOtpSubscription: $hasOtpSubscription")

        // With an OTP push subscription a failed MB code still ends in success. Without one, push
        // confirmation codes are activated instead.
        if (recreateSessionResult.pushContentList.hasOtpPushSubscription()) {
            exitSuccess()
        } else {
            // нам нужно включить push-коды подтверждения
            turnPushOn()
        }
    }

    // ================ endregion ==========================================================
    // ================ region TURN ON PUSH ================================================

    /**
     * Включить пуш-коды
     */
    private fun turnPushOn() {
        logger.d("... turnPushOn")

        // The toast appears only when IS_DEBUG is set; the flow itself is the same in every build.
        if (appProperties.IS_DEBUG) {
            view?.showToast("Ошибка установки кода МБ, переход на активацию пуш-кодов подтверждения")
        }

        val deviceAddress = PushController.getInstance(context).deviceAddress
        // A null or empty address cannot be activated, so the flow exits with a logout.
        if (deviceAddress.isNullOrEmpty()) {
            logger.e("deviceAddress is null/empty, exit")
            exitFail(
                shouldLogOut = true,
                message = "Ошибка активации пуш-кодов потверждения операций (deviceAddress)",
            )
            return
        }

        // The view activates push for this address and replies through onPushActivateSuccess or
        // onPushActivateFailed.
        view?.requestTurnPushOn(deviceAddress)
    }

    /**
     * Пуш-уведомления были подключены
     */
    override fun onPushActivateSuccess() {
        logger.d("... ... >>> onPushActivateSuccess")

        if (appProperties.IS_DEBUG) {
            view?.showToast("Пуш-уведомления подключены, успешное завершение")
        }

        // ура, мы смогли переподключиться и включить пуши
        exitSuccess()
    }

    /**
     * Пуш-уведомления не удалось подключить
     */
    override fun onPushActivateFailed() {
        logger.d("... ... >>> onPushActivateFailed")

        if (appProperties.IS_DEBUG) {
            view?.showToast("Пуш-уведомления НЕ подключены, РАЗЛОГИН и ВЫХОД")
        }

        // что-то пошло не так, пуши не включились, разлогин и выход
        exitFail(shouldLogOut = true, message = "Ошибка активации пуш-кодов потверждения операций")
    }

    // ================ endregion ==========================================================
}
