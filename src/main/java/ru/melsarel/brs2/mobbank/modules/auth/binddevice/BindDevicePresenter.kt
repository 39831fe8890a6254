/*
 * Runs the device-binding flow for one BindDeviceView: creating the view starts a 60-second
 * countdown and requests an SMS, and bindDevice sends the entered code. Results arrive on the main
 * thread and become view calls: countdown text, the resend button, errors, or closing with a
 * token. The timer, the two request subscriptions and the exit flag live here, and onViewDestroy
 * cancels the timer and both subscriptions. initTimer must run, through onViewCreate, before
 * requestSms, since the timer is created there.
 */
package ru.melsarel.brs2.mobbank.modules.auth.binddevice

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.constants.ServerResultCodes
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class BindDevicePresenter(private val sessionManager: SessionManager,
                          private val appSessionData: AppSessionData,
                          private val authFacade: AuthFacade
) : BasePresenter<BindDeviceView>() {

    companion object {
        /**
         * 60000 ms is 60 seconds before the resend button returns.
         */
        private const val REQUEST_CODE_TIMER_INTERVAL = 60000L // milliseconds
    }

    /**
     * Assigned in initTimer. Cancelling before that throws UninitializedPropertyAccessException,
     * which cancelCountdownTimer swallows.
     */
    private lateinit var countDownTimer : CountDownTimer
    private var requestSmsSubscription : Subscription? = null
    private var bindDeviceSubscription: Subscription? = null

    /** False while the bind request runs: the screen then refuses to close. */
    var isExitEnabledValue = true
        private set
    val exitDisabledMessageValue = "Дождитесь окончания привязки устройства"

    override fun onViewCreate(view: BindDeviceView) {
        super.onViewCreate(view)
        initTimer()
        requestSms()
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        cancelCountdownTimer()
        requestSmsSubscription?.unsubscribe()
        bindDeviceSubscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        //nothing
    }

    /**
     * The button is hidden and the full 60-second text is shown before the first tick. Any
     * previous request is unsubscribed so its late error cannot act. Success does nothing, so the
     * button comes back only when the timer finishes; an error stops the timer and shows the
     * button at once.
     */
    fun requestSms() {
        Timber.d("*** requestSms")
        view?.hideRequestOtpButton()
        view?.showTimeLeftText(getTimerText(REQUEST_CODE_TIMER_INTERVAL))
        startCountdownTimer()

        requestSmsSubscription?.unsubscribe()
        requestSmsSubscription = sessionManager.requestBindDeviceSms()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    Timber.e(it)
                    cancelCountdownTimer()
                    showRequestSmsButton()
                    val msg = ErrorsHelper.buildErrorDescription(it)
                    view?.showError(msg)
                })
    }

    /**
     * Exit stays blocked until one of the two callbacks runs, and both callbacks restore it. A
     * null token is passed on as an empty string.
     */
    fun bindDevice(code: String) {
        Timber.i("*** bindDevice")
        isExitEnabledValue = false
        view?.showProgress()
        bindDeviceSubscription?.unsubscribe()
        bindDeviceSubscription = sessionManager.bindDevice(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.hideProgress()
                    isExitEnabledValue = true
                    onBindConfirmed(it.token?: "")
                }, {
                    Timber.e(it)
                    view?.hideProgress()
                    isExitEnabledValue = true
                    onBindError(it)
                })
    }

    /**
     * The token goes both into session data and into the result intent under bindToken. Private
     * data is cleared before the view closes with RESULT_OK.
     */
    private fun onBindConfirmed(bindToken: String) {
        Timber.d("... SMS confirmed")
        appSessionData.activatedToken = bindToken
        val intent = Intent()
        intent.putExtra("bindToken", bindToken)
        authFacade.clearPrivateData()
        view?.close(Activity.RESULT_OK, intent)
    }

    /**
     * A blocked-binding status shows the dialog that closes the screen and skips the generic
     * error. A wrong-code status first clears the field, and the generic error then follows.
     */
    private fun onBindError(it: Throwable) {
        Timber.d("... SMS NOT confirmed")
        val msg = ErrorsHelper.buildErrorDescription(it)
        if(it is ServerResultException) {
            val status= it.serverResult.status!!
            if(ServerResultCodes.isBindingBlocked(status)) {
                view?.showIsBlockedError(msg)
                return
            }
            if (ServerResultCodes.isWrongSmsCode(status)) {
                view?.clearEnteredValue()
            }
        }
        view?.showError(msg)
    }

    private fun startCountdownTimer() {
        countDownTimer.start()
    }

    private fun cancelCountdownTimer() {
        try {
            countDownTimer.cancel()
        } catch (e : UninitializedPropertyAccessException ) {
        }
    }

    private fun initTimer() {
        // Ticks every 1000 ms for 60000 ms and rewrites the countdown text with the time left. At
        // the end the text is hidden and the resend button is shown.
        countDownTimer = object : CountDownTimer(REQUEST_CODE_TIMER_INTERVAL, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                view?.setTimeLeftText(getTimerText(millisUntilFinished))
            }

            override fun onFinish() {
                showRequestSmsButton()
            }
        }
    }

    private fun showRequestSmsButton() {
        view?.hideTimeLeftText()
        view?.showRequestOtpButton()
    }

    private fun getTimerText(millisUntilFinished: Long): String {
        return StringUtils.getRequestCodeAgainTextMilliSec(millisUntilFinished)
    }
}
