/*
 * Drives the operation-token activation screen: it fetches a token for the operation type the view
 * supplies, waits for a confirmation code, then sends the token and code to activate it. The flow
 * starts on the first resume after onViewCreate and runs requestToken → enterOtpCode →
 * onOtpEntered → activateToken. On success the token is stored in session data and returned as the
 * "token" extra with RESULT_OK. One Subscription field holds whichever request is running, and the
 * back and up handlers are replaced at each stage.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer

import java.util.concurrent.TimeUnit

import kotlin.UninitializedPropertyAccessException

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.ActivateTokenUseCase
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.GetOperationTokenUseCase
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.RequestOtpCodeUseCase
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Презентер для отображения экрана активации токена
 */
class ActivateTokenPresenterImpl constructor(
    private val getOperationTokenUseCase: GetOperationTokenUseCase,
    private val requestOtpCodeUseCase: RequestOtpCodeUseCase,
    private val activateTokenUseCase: ActivateTokenUseCase,
    private val appProperties: AppProperties,
    private val appSessionData: AppSessionData
) : BasePresenter<ActivateTokenView>(), ActivateTokenPresenter {

    /**
     * Mutable state shared across steps: the success of requestToken sets token, onOtpEntered sets
     * otpCode, and activateToken reads both.
     */
    private data class Data(
        var token: String = "",
        var operationType: String = "",
        var otpCode: String = ""
    )

    /**
     * Holds the one request in flight; each request method unsubscribes it first, so a superseded
     * request never delivers its result to the view.
     */
    private var subscription: Subscription? = null
    /**
     * Assigned only in initTimer, which runs after the operationType check passes, so it can still
     * be unassigned when onViewDestroy runs.
     */
    private lateinit var countDownTimer: CountDownTimer

    private val data = Data()

    companion object {
        private val SEND_SMS_TIMEOUT = TimeUnit.SECONDS.toMillis(1)
    }

    internal val closeAction = Action("Закрыть") { exitView() }

    override fun onViewCreate(view: ActivateTokenView) {
        super.onViewCreate(view)

        val operationType = view.getOperationType() ?: ""
        if (operationType.isEmpty()) {
            Timber.e("Не указано значение operationType")
            exitView()
            return
        }

        data.operationType = operationType
        data.otpCode = ""

        initTimer()

        // The token request is deferred to the resume handler, and requestToken clears that
        // handler, so the token is requested once per created view, not on every resume.
        setOnResumeHandler { requestToken() }
    }

    override fun onViewDestroy(finishing: Boolean) {
        subscription?.unsubscribe()
        // Cancelling an unassigned lateinit timer throws, as happens when onViewCreate exited
        // early on an empty operationType; that exception is swallowed here.
        try {
            countDownTimer.cancel()
        } catch (ignored: UninitializedPropertyAccessException) {
        }

        super.onViewDestroy(finishing)
    }

    override fun exitView() {
        getView()?.exit()
    }


    private fun initTimer() {
        getView()?.showOtpRequestTimeLeft(getTimerText(SEND_SMS_TIMEOUT))

        // Counts down 60 seconds in 1-second ticks, refreshing the remaining-time text, then shows
        // the button for requesting a new code.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                getView()?.showOtpRequestButton()
            }

            override fun onTick(millisUntilFinished: Long) {
                getView()?.showOtpRequestTimeLeft(getTimerText(millisUntilFinished))
            }
        }
    }

    private fun startTimer() {
        getView()?.showOtpRequestTimeLeft(getTimerText(SEND_SMS_TIMEOUT))

        countDownTimer.start()
    }

    private fun stopTimer() {
        getView()?.showOtpRequestButton()
        countDownTimer.cancel()
    }

    private fun getTimerText(millis: Long) = StringUtils.getRequestCodeAgainTextMilliSec(millis)

    override fun onNewOtpCodeRequested() {
        getView()?.showOtpRequestTimeLeft(getTimerText(SEND_SMS_TIMEOUT))
        requestOtpCode()
    }

    override fun onOtpEntered(otpCodeValue: String) {
        val otpCode = otpCodeValue.trim()
        // Example: " 12345 " trims to "12345", five characters, and gets the incomplete-value
        // error; six or more characters pass.
        var otpCodeError = when {
            otpCode.isEmpty() -> "Укажите значение"
            otpCode.length < 6 -> "Значение введено не полностью"
            else -> ""
        }

        if (otpCodeError.isNotEmpty()) {
            getView()?.showOtpCodeError(otpCodeError)
            return
        }
        getView()?.hideTheKeyboard()
        // Stopping the countdown also shows the request button, so it is already there if
        // activation fails and the user returns to code entry.
        stopTimer()
        data.otpCode = otpCode
        activateToken()
    }

    // запрашивает токен активации для операции
    internal fun requestToken() {
        setOnResumeHandler(null)
        // While the token is loading, back or up cancels the request before leaving.
        setOnGoBackHandler {
            subscription?.unsubscribe()
            exitView()
        }
        setOnUpHandler {
            subscription?.unsubscribe()
            exitView()
        }

        startTimer()

        getView()?.showDataPanel()

        subscription?.unsubscribe()
        subscription = getOperationTokenUseCase
            .execute(GetOperationTokenUseCase.Params(data.operationType))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { token ->
                    data.token = token
                    enterOtpCode()
                },
                { error ->
                    Timber.e(error)

                    // Retry reruns the whole token step, including its timer and handlers.
                    val action = Action("Повторить") { requestToken() }

                    val msg = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
                    getView()?.showError(msg, closeAction, action)
                }
            )
    }

    // ожидает ввода кода активации
    private fun enterOtpCode() {
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }

        getView()?.showDataPanel()
    }

    // запрашивает код активации
    private fun requestOtpCode() {
        startTimer()

        subscription?.unsubscribe()
        // The success callback is empty; only a failure is reported, as a toast, and the countdown
        // keeps running.
        subscription = requestOtpCodeUseCase
            .execute(RequestOtpCodeUseCase.Params(data.operationType))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                },
                { error ->
                    Timber.e(error)
                    getView()?.showToast("Ошибка запроса кода подтверждения")
                }
            )
    }

    // активация токена
    private fun activateToken() {
        // While activation runs, back and up only show a toast and do not cancel the subscription.
        setOnGoBackHandler { getView()?.showToast("Пожалуйста, дождитесь окончания выполнения запроса") }
        setOnUpHandler { getView()?.showToast("Пожалуйста, дождитесь окончания выполнения запроса") }

        getView()?.showProgress()

        subscription?.unsubscribe()
        subscription = activateTokenUseCase
            .execute(ActivateTokenUseCase.Params(data.token, data.otpCode))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { token -> onActivateTokenSuccess(token) },
                { error ->
                    Timber.e(error)
                    onActivateTokenError(error)
                }
            )
    }

    private fun onActivateTokenSuccess(token: String) {
        Timber.d("... onActivateTokenSuccess")

        val result = Intent()
        result.putExtra("token", token)

        appSessionData.activatedToken = token

        getView()?.exit(Activity.RESULT_OK, result)
    }

    private fun onActivateTokenError(error: Throwable) {
        val msg = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)

        // Non-server errors become -1. A status of 21835 retries from code entry and keeps the
        // current token. A status of -1 resends the same token and code. Any other status requests
        // a fresh token.
        val status: Int? = if (error is ServerResultException) error.status else -1

        val action = when (status) {
            21835 -> Action("Повторить") { enterOtpCode() }
            -1 -> Action("Повторить") { activateToken() }
            else -> Action("Повторить") { requestToken() }
        }

        getView()?.showError(msg, closeAction, action)
    }

}
