/*
 * Lets the user type a one-time code, confirm it, and request a new code once a countdown ends.
 * Inflation wires the buttons and builds a countdown that is not yet running. setParams sets the
 * title and length rules and starts a debounced text watcher, which dims or enables the confirm
 * button. startTimer hides the resend button until the countdown finishes. Detaching from the
 * window stops both the watcher and the countdown.
 */
package ru.melsarel.brs2.mobbank.components.enterconfirmationcode

import android.content.Context
import android.os.CountDownTimer
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class EnterConfirmationCodeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Resending is locked for 60000 ms, and the countdown updates once a second.
         */
        private val SEND_SMS_TIMEOUT_MILLISEC = TimeUnit.SECONDS.toMillis(60)
    }

    private lateinit var title: TextView
    private lateinit var otpValue: EditText
    private lateinit var timeLeftText: TextView
    private lateinit var confirmButton: Button
    private lateinit var requestOtpButton: Button
    private lateinit var confirmationButtonPanel: View

    private var listener: Listener? = null
    private var params: Params? = null

    private var otpValueSubscription: Subscription? = null
    private var countDownTimer: CountDownTimer? = null

    init {
        View.inflate(context, R.layout.view_enter_confirmation_code, this)
        // In edit mode the views are never looked up, so the lateinit fields stay unset and public
        // methods would throw.
        if (!isInEditMode) {
            initView()
        }
    }

    private lateinit var otpValueTextInputLayout: TextInputLayout

    private fun initView() {
        otpValueTextInputLayout = findViewById(R.id.otpValueTextInputLayout)
        confirmationButtonPanel = findViewById(R.id.confirmationButtonPanel)
        requestOtpButton = findViewById(R.id.requestOtpButton)
        confirmButton = findViewById(R.id.confirmButton)
        timeLeftText = findViewById(R.id.timeLeftText)
        otpValue = findViewById(R.id.otpValue)
        title = findViewById(R.id.title)

        requestOtpButton.gone()
        disableConfirmButton()

        // The trimmed text is sent, so surrounding spaces never reach the listener.
        confirmButton.onClick {
            listener?.onEntered(getEnteredValue())
        }
        // The countdown restarts before the listener is told, so the resend button hides at once.
        requestOtpButton.onClick {
            startTimer()
            listener?.onSendAgainRequested()
        }
        initTimer()
    }

    /**
     * The full timeout text is shown at once, and each tick replaces it with the time left. When
     * the countdown finishes, the text gives way to the resend button.
     */
    private fun initTimer() {
        val timeout: Long = SEND_SMS_TIMEOUT_MILLISEC

        showOtpRequestTimeLeft(timeout)

        countDownTimer = object : CountDownTimer(timeout, 1000) {
            override fun onFinish() {
                showOtpRequestButton()
            }

            override fun onTick(millisUntilFinished: Long) = showOtpRequestTimeLeft(millisUntilFinished)
        }
    }

    /**
     * Stops the watcher and the countdown so no callback touches the view after it leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        Timber.d("... onDetachedFromWindow")
        otpValueSubscription?.unsubscribe()
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * An alpha of 0.54 dims the button as well as marking it not clickable.
     */
    private fun disableConfirmButton() {
        confirmButton.alpha = 0.54f
        confirmButton.isClickable = false
    }

    private fun enableConfirmButton() {
        confirmButton.alpha = 1f
        confirmButton.isClickable = true
    }

    private fun getEnteredValue(): String = otpValue.text.toString().trim()

    /**
     * Can be called again: the old watcher is dropped and the new params are applied.
     */
    fun setParams(listener: Listener, params: Params) {
        this.listener = listener
        this.params = params
        onParamsChanged()
    }

    /**
     * The emptied text also passes through the watcher after the debounce.
     */
    fun clear() {
        otpValue.setText("")
        disableConfirmButton()
    }

    fun setTitle(text: String) {
        this.title.text = text
    }

    private fun onParamsChanged() {
        params?.let {
            title.text = it.title
        }
        // A null params or null length gives 0, meaning no fixed length.
        val valueLength = params?.otpCodeLength ?: 0

        // For example, with length 6 the counter shows n/6, the filter blocks a seventh character,
        // and confirmation is enabled only at 6 characters.
        if (valueLength > 0) {
            otpValueTextInputLayout.apply {
                isCounterEnabled = true
                counterMaxLength = valueLength
            }
            otpValue.filters = arrayOf(InputFilter.LengthFilter(valueLength))
        } else {
            otpValueTextInputLayout.isCounterEnabled = false
            // Confirmation is enabled right away, until the watcher's first debounced value checks
            // the text again.
            enableConfirmButton()
        }

        otpValueSubscription?.unsubscribe()
        // The text is trimmed, then 250 ms of quiet is awaited. Results come back on the main
        // thread before the buttons change. Typing "12345" quickly and then "6" yields a single
        // "123456".
        otpValueSubscription = RxTextView.textChanges(otpValue)
                .map { charSequence -> charSequence.toString().trim() }
                .debounce(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { value: String ->
                    // Without a fixed code length any non-empty value can be confirmed
                    if (if (valueLength != 0) value.length >= valueLength else value.isNotEmpty()) {
                        enableConfirmButton()
                    } else {
                        disableConfirmButton()
                    }
                    // The listener receives every debounced value, and by default does nothing
                    // with it.
                    listener?.onEnteredValueChanged(value)
                }
    }

    /**
     * The text is reset to the full timeout first, so a stale value never shows. Starting the
     * countdown again begins from the full 60 s.
     */
    fun startTimer() {
        requestOtpButton.gone()
        timeLeftText.show()
        showOtpRequestTimeLeft(SEND_SMS_TIMEOUT_MILLISEC)
        countDownTimer?.start()
    }

    private fun showOtpRequestButton() {
        timeLeftText.gone()
        requestOtpButton.show()
    }

    private fun showOtpRequestTimeLeft(millisUntilFinished: Long) {
        timeLeftText.text = StringUtils.getRequestCodeAgainTextMilliSec(millisUntilFinished)
    }

    /**
     * Nothing in this view shows the panel again.
     */
    fun hideConfirmationButtonPanel() {
        confirmationButtonPanel.gone()
    }

    /**
     * An otpCodeLength of null or of 0 or less means there is no fixed length.
     */
    class Params(
            val title: String,
            val otpCodeLength: Int?
    )

    /**
     * Only onEnteredValueChanged has a default, so implementers must provide the other two
     * methods.
     */
    interface Listener {
        fun onSendAgainRequested()
        fun onEnteredValueChanged(value: String) {}
        fun onEntered(value: String)
    }
}
