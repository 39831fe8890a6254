/*
 * A one-time-code confirmation dialog: on creation it starts a one-minute countdown and asks
 * sessionManager to send a code for the current operationType and operationId, then fills in the
 * title, button caption, detail rows and a code field limited to six characters. While the
 * countdown runs the resend button is hidden; it comes back when the timer finishes or the request
 * fails, and pressing it starts both again. An OtpReceivedEvent with exactly six characters,
 * delivered on the main thread, fills the field. Pressing OK passes the trimmed, non-empty code to
 * onConfirmed.
 */
package ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationactivity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import kotlinx.android.synthetic.main.activity_confirm_otp_v2.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.enabled
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class ConfirmOTPOperationV2Dialog : ConfirmOperationDialog() {

    companion object {
        private const val TIMER_INTERVAL = 1000L // 1 sec
        private const val TIMEOUT = 1000L * 60 // 1 min
    }

    override val layoutId: Int get() = R.layout.activity_confirm_otp_v2

    override val confirmationType: ConfirmationOperationType get() = ConfirmationOperationType.OTP

    /**
     * Assigned only in initTimer, which runs after the hasCreateError check, so onDestroy has to
     * cope with it never being set.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Kept so that a new request or onDestroy can unsubscribe the earlier one and its callbacks
     * stop reaching the views.
     */
    private var requestCodeSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base setup failed, stop here, before the timer is created or any view is touched.
        if (hasCreateError) {
            return
        }

        // Must come before requestConfirmationCode, because startTimer calls
        // countDownTimer.start().
        initTimer()
        requestConfirmationCode()
        requestOtpButton.onClick {
            requestConfirmationCode()
        }

        showConfirmData(confirmOperationParams)
    }

    override fun onDestroy() {
        requestCodeSubscription?.unsubscribe()
        // When onCreate returned early, the timer was never assigned, and reading it throws
        // UninitializedPropertyAccessException, which is swallowed here.
        try {
            countDownTimer.cancel()
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        val receivedValue = event.data ?: ""
        Timber.d("<<< OTP VALUE RECEIVED: $receivedValue")
        // Only a value of exactly six characters is used, the same length the field's LengthFilter
        // allows; null data becomes an empty string and is ignored.
        if (receivedValue.length == 6) {
            otpValue.setText(receivedValue)
        }
    }

    private fun showConfirmData(confirmOperationParams: ConfirmOperationParams) {
        dialogTitle.showIfNotEmpty(confirmOperationParams.title)

        btnOk.text = confirmOperationParams.buttonCaption

        btnOk.onClick {
            onValueEntered()
        }

        ItemViewListHelper(layoutInflater, container, R.layout.list_item_confirm_operation)
                .apply {
                    confirmOperationParams.detailItems.forEach { detailItem ->
                        addView(detailItem)
                    }
                }

        confirmationText.showIfNotEmpty(confirmOperationParams.confirmationText)

        otpValue.filters = arrayOf(InputFilter.LengthFilter(6))
        otpValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                otpValueTextInputLayout.error = null
                // Each edit clears any earlier error, and OK is enabled only while the text has at
                // least one non-whitespace character.
                val isEnteredTextValid = s != null && !s.isBlank()
                btnOk.enabled = isEnteredTextValid
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Scrolls back to the top after the detail rows have been added.
        scrollView.scrollTo(0, 0)
    }

    private fun onValueEntered() {
        // Surrounding spaces are dropped, so " 123456 " is sent as "123456".
        val enteredOtpValue = otpValue.text.toString().trim()
        val otpValueRequiredErrorText =
                if (enteredOtpValue.isEmpty()) {
                    "Укажите значение кода подтверждения"
                } else {
                    ""
                }

        otpValueTextInputLayout.error = otpValueRequiredErrorText

        // An empty code leaves the error shown and does not confirm.
        if (otpValueRequiredErrorText.isNotEmpty()) {
            return
        }

        onConfirmed(enteredOtpValue)
    }

    private fun requestConfirmationCode() {
        // The timer starts before the request so the resend button hides at once; a failed request
        // calls stopTimer to bring it back.
        startTimer()

        // Any request still in flight is dropped, so only the latest one reports back.
        requestCodeSubscription?.unsubscribe()
        requestCodeSubscription =
                sessionManager.requestOperationConfirmationCode(operationType ?: "",
                        operationId ?: "")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            onCodeRequestSuccess()
                        }, { error ->
                            onCodeRequestError(error)
                        })
    }

    private fun onCodeRequestSuccess() {

    }

    private fun onCodeRequestError(error: Throwable) {
        Timber.e(error)
        stopTimer()

        toast("Ошибка отправки запроса на получение кода, попробуйте ещё раз")
    }

    private fun startTimer() {
        requestOtpButton.gone()
        // Shows the full 60000 ms label at once, before the first tick arrives.
        val formattedTextFinish = StringUtils.getRequestCodeAgainTextMilliSec(TIMEOUT)
        timeLeftText.show(formattedTextFinish)
        countDownTimer.start()
    }

    private fun stopTimer() {
        requestOtpButton.show()
        timeLeftText.gone()
        countDownTimer.cancel()
    }

    private fun initTimer() {
        countDownTimer = object : CountDownTimer(TIMEOUT, TIMER_INTERVAL) {
            // Leaves the same visible state as stopTimer, with the label hidden and the resend
            // button shown.
            override fun onFinish() {
                timeLeftText.gone()
                requestOtpButton.show()
            }

            // Called about every 1000 ms with the time remaining, for example 45000, to refresh
            // the label.
            override fun onTick(millisUntilFinished: Long) {
                val formattedText =
                        StringUtils.getRequestCodeAgainTextMilliSec(millisUntilFinished)
                timeLeftText.show(formattedText)
            }
        }
    }
}
