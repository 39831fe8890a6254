/*
 * Shows a one-time-password confirmation dialog: it lists the operation's details, asks the
 * session manager to send a code, and passes a six-character value, typed or received, to
 * onConfirmed. onCreate first builds the countdown timer and then requests a code. Each request
 * hides the re-request button and shows a 60-second countdown. The button comes back when the
 * countdown ends or the request fails. The current request subscription and the timer are shared
 * state, and onDestroy releases both. A code that arrives through the event bus fills the input
 * field on the main thread.
 */
package ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationactivity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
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

class ConfirmOTPOperationDialog : ConfirmOperationDialog() {

    override val layoutId: Int
        get() = 2131558582

    override val confirmationType: ConfirmationOperationType
        get() = ConfirmationOperationType.OTP

    /**
     * Assigned only in initTimer, so it stays unassigned when onCreate returns early on a create
     * error.
     */
    private lateinit var countDownTimer: CountDownTimer

    /**
     * Holds the latest code request, so a repeat request or onDestroy can drop the previous one
     * before its callbacks run.
     */
    private var requestCodeSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops setup when the base class reported a creation error, so the timer is never built
        // and no code is requested.
        if (hasCreateError) {
            return
        }

        // Must run before requestConfirmationCode, because startTimer starts this lateinit timer.
        initTimer()
        requestConfirmationCode()

        findViewById<Button>(R.id.requestOtpButton).onClick {
            requestConfirmationCode()
        }

        showConfirmData(confirmOperationParams)
    }

    override fun onDestroy() {
        requestCodeSubscription?.unsubscribe()
        // The timer is unassigned when onCreate returned early, and reading it then throws
        // UninitializedPropertyAccessException, which is swallowed here.
        try {
            countDownTimer.cancel()
        } catch (ex: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        val value = event.data ?: ""
        Timber.d("<<< OTP VALUE RECEIVED")
        // Only values of exactly six characters are written into the field; a null event value
        // becomes empty and is ignored.
        if (value.length == 6) {
            findViewById<EditText>(R.id.otpValue).setText(value)
        }
    }

    private fun showConfirmData(confirmOperationParams: ConfirmOperationParams) {
        with(findViewById<TextView>(R.id.dialogTitle)) {
            showIfNotEmpty(confirmOperationParams.title)
        }

        with(findViewById<Button>(R.id.btnOk)) {
            text = confirmOperationParams.buttonCaption
            onClick { onValueEntered() }
        }

        // Adds one item view to the container for each detail item, in list order.
        with(ItemViewListHelper(layoutInflater, findViewById<LinearLayout>(R.id.container), 2131558957)) {
            confirmOperationParams.detailItems.forEach { addView(it) }
        }

        with(findViewById<TextView>(R.id.confirmationText)) {
            showIfNotEmpty(confirmOperationParams.confirmationText)
        }

        // The counter limit and the length filter below both use six, which matches the length
        // that onValueEntered and onOtpReceived require.
        with(findViewById<TextInputLayout>(R.id.otpValueTextInputLayout)) {
            counterMaxLength = 6
        }
        with(findViewById<EditText>(R.id.otpValue)) {
            filters = arrayOf(InputFilter.LengthFilter(6))
        }

        findViewById<ScrollView>(R.id.scrollView).scrollTo(0, 0)
    }

    private fun onValueEntered() {
        val value: String = findViewById<EditText>(R.id.otpValue).text.toString().trim()
        // For example, empty input gives the first message and "12345" gives the second. "123456"
        // gives empty text, which clears the field error and goes on to onConfirmed.
        val error = when {
            value.isEmpty() -> "\u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043a\u043e\u0434\u0430 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f"
            value.length < 6 -> "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0432\u0432\u0435\u0434\u0435\u043d\u043e \u043d\u0435 \u043f\u043e\u043b\u043d\u043e\u0441\u0442\u044c\u044e"
            else -> ""
        }

        findViewById<TextInputLayout>(R.id.otpValueTextInputLayout).error = error
        if (error.isNotEmpty()) {
            return
        }
        onConfirmed(value)
    }

    private fun requestConfirmationCode() {
        startTimer()
        // Drops any earlier request so only the newest response reaches the success or error
        // handler; a null operation type or id is sent as an empty string.
        requestCodeSubscription?.unsubscribe()
        requestCodeSubscription = sessionManager.requestOperationConfirmationCode(
            operationType ?: "",
            operationId ?: ""
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onCodeRequestSuccess()
                },
                { e ->
                    onCodeRequestError(e)
                }
            )
    }

    private fun onCodeRequestSuccess() {
        // ждем СМС, дополнительных действий не требуется
    }

    private fun onCodeRequestError(e: Throwable) {
        Timber.e(e)
        // Cancels the countdown and shows the request button at once, so the user can retry
        // without waiting the full 60 seconds.
        stopTimer()
        toast("\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0442\u043f\u0440\u0430\u0432\u043a\u0438 \u0437\u0430\u043f\u0440\u043e\u0441\u0430 \u043d\u0430 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0435 \u043a\u043e\u0434\u0430, \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437")
    }

    private fun startTimer() {
        // Hides the re-request button and sets the text for the full 60000 ms before starting the
        // timer.
        findViewById<Button>(R.id.requestOtpButton).gone()
        findViewById<TextView>(R.id.timeLeftText).show(
            StringUtils.getRequestCodeAgainTextMilliSec(60000)
        )
        countDownTimer.start()
    }

    private fun stopTimer() {
        findViewById<Button>(R.id.requestOtpButton).show()
        findViewById<TextView>(R.id.timeLeftText).gone()
        countDownTimer.cancel()
    }

    private fun initTimer() {
        // Counts down 60000 ms with a tick every 1000 ms; each tick rewrites the remaining-time
        // text, and onFinish swaps that text back for the request button.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                findViewById<TextView>(R.id.timeLeftText).gone()
                findViewById<Button>(R.id.requestOtpButton).show()
            }

            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.timeLeftText).show(
                    StringUtils.getRequestCodeAgainTextMilliSec(millisUntilFinished)
                )
            }
        }
    }

    // Last in the class: a bare `companion object` line followed by `override` read `override` as
    // the companion's name.
    companion object
}
