/*
 * Shows the confirmation step for a bank operation, where the user types a code or PIN and presses
 * the confirm button, which hands a ConfirmOperationResult to the caller's listener. showData is
 * the entry point. It stores the operation and its parameters, stops any earlier timer and text
 * subscription, and then builds the title, input field, request-code panel, confirm button and
 * detail rows. For SMS codes (OTP) it also asks the listener to send a code right away. The stored
 * operation, code length, timer and subscription are shared by the button-state logic, the resend
 * countdown and onOtpCodeReceived. The timer and subscription are released on every showData and
 * when the view leaves the window.
 */
package ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview

import android.content.Context
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationDto
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType.APIN
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType.IBOTP
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType.NONE
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType.OTP
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.internal.security.PasswordHashGenerator
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * A FrameLayout that inflates its own layout into itself. The JvmOverloads constructors let it be
 * created from XML as well as from code.
 */
class OperationConfirmationView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private var mainView: View? = null

    /**
     * These lazy lookups resolve on first use, so they depend on init having already inflated the
     * layout into this view.
     */
    private val confirmationValueEditText by lazy { findViewById<EditText>(R.id.confirmation_value_edit_text) }
    private val confirmationValueTextInputLayout by lazy { findViewById<TextInputLayout>(R.id.confirmation_value_text_input_layout) }
    private val confirmationText by lazy { findViewById<TextView>(R.id.confirmation_text) }
    private val confirmButton by lazy { findViewById<Button>(R.id.confirm_button) }
    private val requestCodeButton by lazy { findViewById<Button>(R.id.request_code_button) }
    private val timeLeftText by lazy { findViewById<TextView>(R.id.time_left_text) }

    /**
     * Null until the first showData call; updateConfirmButtonState keeps the button disabled while
     * it is null, and isTimerEnabled and onOtpCodeReceived read the confirmation type from it.
     */
    private var bankOperationResult: BankOperationResult? = null
    private var confirmationParams: ConfirmOperationParams? = null

    /**
     * таймер для кнопки запроса кода
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Filled from ConfirmationDataHelper on each showData and compared with the typed length only
     * when the length check is active; null leaves the button disabled in that mode.
     */
    private var confirmationCodeLength: Int? = null
    /**
     * Debounced text-change subscription; it is replaced in initEnterCodeLayout and unsubscribed
     * in cleanup.
     */
    private var codeValueSubscription: Subscription? = null

    init {
        inflate(context, R.layout.operation_confirmation_view_layout, this)

        // In the layout editor preview, no view lookup or button setup is done.
        if (!isInEditMode) {
            mainView = findViewById(R.id.operation_confirmation_layout)

            // The button starts dimmed and not clickable until showData sets a state.
            disableConfirmButton()
        }
    }

    /**
     * Stops the countdown and text subscription so their callbacks no longer update a view that
     * has left the window.
     */
    override fun onDetachedFromWindow() {
        cleanup()
        super.onDetachedFromWindow()
    }

    /**
     * Cancels and unsubscribes but keeps the references; initTimer and initEnterCodeLayout replace
     * them for the types that use them.
     */
    private fun cleanup() {
        Timber.d("Cleanup")
        countDownTimer?.cancel()
        codeValueSubscription?.unsubscribe()
    }

    /**
     * Converts the transport DTO into domain objects and delegates, so the agreement block takes
     * its default of true.
     */
    fun showData(confirmationData: ConfirmOperationDto,
                 confirmationListener: ConfirmOperationResultListener,
                 confirmCodeRequestListener: ConfirmCodeRequestListener) {

        val bankOperationResult = confirmationData.bankOperationResultData.toBankOperationResult()
        val confirmationParams = confirmationData.confirmOperationDtoParams.toConfirmOperationParams()
        showData(bankOperationResult, confirmationParams, confirmationListener, confirmCodeRequestListener)
    }

    /**
     * Метод для отображения данных для подтверждения
     * @param bankOperationResult данные об операции
     * @param confirmationParams отображаемые в подтверждении данные
     * @param confirmationListener листенер подтверждения
     * @param confirmCodeRequestListener листенер для запроса кода
     * @param withAgreement нужно ли показать блок соглашения (по умолчанию true)
     */
    fun showData(bankOperationResult: BankOperationResult,
                 confirmationParams: ConfirmOperationParams,
                 confirmationListener: ConfirmOperationResultListener,
                 confirmCodeRequestListener: ConfirmCodeRequestListener,
                 withAgreement: Boolean = true) {
        this.bankOperationResult = bankOperationResult
        this.confirmationParams = confirmationParams

        // Runs before re-initialising so that a countdown or text subscription from a previous
        // showData call cannot change the new state.
        cleanup()

        // The stored fields are already updated, but an unaccepted type only hides the view and
        // returns, leaving the listeners unused.
        if (!isExpectedConfirmType(bankOperationResult.confirmType)) {
            context.toast("Неизвестный тип подтверждения операции")
            Timber.e("Unknown confirmation type: ${bankOperationResult.confirmType}, hide, do nothing")
            gone(this)
            return
        }

        val confirmationDataHelper = ConfirmationDataHelper(context)

        val enterValueHintText = confirmationDataHelper.enterValueHint(bankOperationResult.confirmType)
        val agreementDescription = when (withAgreement) {
            true -> confirmationDataHelper.agreement(bankOperationResult.confirmType)
            false -> null
        }

        confirmationCodeLength = confirmationDataHelper.getConfirmationCodeLength(
                bankOperationResult.confirmType, bankOperationResult.otpLength)

        // This value is passed on as codeLengthCheckActive. Among the accepted types it is true
        // only for APIN. For example, APIN with length 4 enables the button at exactly 4
        // characters, while OTP allows up to 6 characters and enables the button once any are
        // typed.
        val confirmCodeRequestSupport = when (bankOperationResult.confirmType) {
            ConfirmationOperationType.NONE -> false
            ConfirmationOperationType.OTP -> false
            ConfirmationOperationType.IBOTP -> false
            else -> true
        }

        initTitle(confirmationParams, confirmationDataHelper.enterValueMessage(
                bankOperationResult.confirmType))
        initEnterCodeLayout(
                bankOperationResult,
                confirmCodeRequestSupport,
                confirmationCodeLength,
                enterValueHintText)
        // Sets up the countdown before the automatic OTP request below, so the resend button is
        // already hidden when the first code is requested.
        initRequestCodeLayout(bankOperationResult, confirmCodeRequestListener)

        initConfirmButton(bankOperationResult, confirmationParams, agreementDescription, confirmationListener)
        initDetailDescription(confirmationParams)

        // запрашиваем код при инициализации, только для СМС
        when (bankOperationResult.confirmType) {
            ConfirmationOperationType.OTP -> confirmCodeRequestListener.onConfirmationCodeRequested(
                    bankOperationResult.confirmType, bankOperationResult.operationType,
                    bankOperationResult.transactionId)
            else -> Timber.d("... no confirmation code request (${bankOperationResult.confirmType})")
        }

        // Sets the initial state directly instead of waiting for the debounced text subscription.
        updateConfirmButtonState(confirmCodeRequestSupport)

        scrollToTop()

        show(this)
    }

    /**
     * Обработчик ошибок запроса кода
     * @param message сообщение об ошибке
     */
    fun onConfirmationCodeRequestError(message: String) {
        // Stops the countdown and shows the request button at once, so the user can retry without
        // waiting the full timeout.
        context.toast(message)

        countDownTimer?.cancel()
        showOtpRequestButton()
    }

    fun scrollToTop() {
        findViewById<NestedScrollView>(R.id.nested_scroll_view).scrollTo(0, 0)
    }

    /**
     * Only these four enum values are handled by the setup code; any other value makes showData
     * hide the view.
     */
    private fun isExpectedConfirmType(confirmationOperationType: ConfirmationOperationType): Boolean {
        return when (confirmationOperationType) {
            OTP,
            APIN,
            NONE,
            IBOTP -> true

            else -> false
        }
    }

    private fun initTitle(confirmationParams: ConfirmOperationParams, confirmationParamsTitleDesription: String?) {
        showIfNotEmpty(findViewById<TextView>(R.id.confirmation_title_text), confirmationParams.title)
        showIfNotEmpty(findViewById<TextView>(R.id.confirmation_message_text), confirmationParamsTitleDesription)
    }

    /**
     * The `codeLengthCheckActive` argument switches between an exact-length rule with a character
     * counter and a plain 6-character limit.
     */
    private fun initEnterCodeLayout(bankOperationResult: BankOperationResult, codeLengthCheckActive: Boolean,
                                    codeLength: Int?, hint: String?) {
        val confirmationType: ConfirmationOperationType = bankOperationResult.confirmType

        // Clears any code left from the previous operation.
        confirmationValueEditText.setText("")

        // No input is needed for NONE, so the whole field is hidden and no filter or subscription
        // is installed.
        if (confirmationType == NONE) {
            gone(confirmationValueTextInputLayout)
            return
        }

        // With no code length, the method returns before installing the length filter and the text
        // subscription.
        if (codeLength == null) {
            Timber.e("Не указано значение codeLength")
            context.toast("Не указано значение codeLength")
            return
        }

        // Masks the input for APIN.
        if (bankOperationResult.confirmType == ConfirmationOperationType.APIN) {
            confirmationValueEditText.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        val uiHint = hint ?: "Код подтверждения"
        confirmationValueTextInputLayout.hint = uiHint

        if (codeLengthCheckActive) {
            confirmationValueTextInputLayout.isCounterEnabled = true
            confirmationValueTextInputLayout.counterMaxLength = codeLength
        } else {
            confirmationValueTextInputLayout.isCounterEnabled = false
        }

        // если проверку длины кода отключили, то ограничение длины поля = 6
        val maxLength = if (codeLengthCheckActive) codeLength else 6
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        confirmationValueEditText.filters = filters

        codeValueSubscription?.unsubscribe()
        // Each edit is trimmed and debounced by 250 ms, then the button state is recalculated on
        // the main thread with the same length-check flag.
        codeValueSubscription = RxTextView.textChanges(confirmationValueEditText)
                .map { charSequence -> charSequence.toString().trim() }
                .debounce(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateConfirmButtonState(codeLengthCheckActive)
                }, { e ->
                    Timber.e(e)
                    context.toast("Ошибка")
                    // Any error in the text stream hides the whole confirmation view.
                    gone(this)
                })
    }

    private fun initRequestCodeLayout(bankOperationResult: BankOperationResult, codeRequestListener: ConfirmCodeRequestListener) {
        val confirmationType: ConfirmationOperationType = bankOperationResult.confirmType

        // если не нужен запрос кода, то прячем всю панель
        val requestCodeContainer = findViewById<View>(R.id.request_code_container)

        // The request panel exists only for OTP and IBOTP; NONE and APIN have no code to resend.
        if (confirmationType == NONE || confirmationType == APIN) {
            gone(requestCodeContainer)
            return
        }

        show(requestCodeContainer)

        // инициализация кнопки запроса кода
        requestCodeButton.onClick {
            // The user's request goes to the listener and the countdown restarts, hiding the
            // button again for the timeout.
            codeRequestListener.onNewConfirmationCodeRequested(bankOperationResult.confirmType,
                    bankOperationResult.operationType, bankOperationResult.transactionId)

            // запускаем отсчет времени до следующего запроса
            startTimer()
        }

        // The button stays hidden until the first countdown finishes.
        gone(requestCodeButton)

        // инициализация счетчика-таймера
        initTimer()

        // запускаем отсчет времени до следующего запроса
        startTimer()
    }

    private fun initConfirmButton(bankOperationResult: BankOperationResult,
                                  confirmationParams: ConfirmOperationParams,
                                  agreementDescription: String?,
                                  listener: ConfirmOperationResultListener) {
        val confirmationAgreementTextView = findViewById<TextView>(R.id.confirmation_agreement_text_view)

        showIfNotEmpty(confirmationAgreementTextView, agreementDescription)

        confirmButton.text = confirmationParams.buttonCaption

        // Reads the trimmed input at click time; for APIN only the hash produced by
        // PasswordHashGenerator is placed in the result.
        confirmButton.onClick {
            var confirmationCode = getEnteredValue()

            when (bankOperationResult.confirmType) {
                APIN -> {
                    confirmationCode = PasswordHashGenerator.generateNewAPinHash(confirmationCode)
                }

                else -> {
                }
            }

            val result = ConfirmOperationResult(bankOperationResult.confirmType, confirmationCode,
                    bankOperationResult.transactionId)

            // The keyboard is hidden before the listener runs, so it is already closed when the
            // listener acts on the result.
            hideKeyboard(this@OperationConfirmationView)

            listener.onConfirmed(result)
        }

        showIfNotEmpty(confirmationText, confirmationParams.confirmationText)
    }

    /**
     * Обновляет состояние кнопки (активность/не активность)
     * @param codeLengthCheckActive нужно ли учитывать длину кода
     */
    fun updateConfirmButtonState(codeLengthCheckActive: Boolean) {
        val bankOperationResult = bankOperationResult

        if (bankOperationResult == null) {
            disableConfirmButton()
            return
        }

        if (bankOperationResult.confirmType == NONE) {
            enableConfirmButton()
            return
        }

        // Measures the untrimmed text, unlike getEnteredValue, which trims.
        val enteredCodeLength: Int = confirmationValueEditText.text.toString().length

        if (codeLengthCheckActive) {
            val cl = confirmationCodeLength

            if (cl != null && enteredCodeLength == cl) {
                enableConfirmButton()
            } else {
                disableConfirmButton()
            }
        } else if (!codeLengthCheckActive) {
            if (enteredCodeLength != 0) {
                enableConfirmButton()
            } else {
                disableConfirmButton()
            }
        }
    }

    /**
     * Disabling only dims the button to 0.54 alpha and turns off clickability; the view itself
     * stays enabled.
     */
    private fun disableConfirmButton() {
        confirmButton.alpha = 0.54f
        confirmButton.isClickable = false
    }

    private fun enableConfirmButton() {
        confirmButton.alpha = 1f
        confirmButton.isClickable = true
    }

    /**
     * Отключает кнопку "подтвердить"
     */
    fun disableConfirmButtonClick() {
        confirmButton.isClickable = false
    }

    /**
     * Включает кнопку "подтвердить"
     */
    fun enableConfirmButtonClick() {
        confirmButton.isClickable = true
    }

    /**
     * Earlier rows are removed first, so a repeated showData does not duplicate details; each
     * detail item becomes one row built from list_item_item_simple.
     */
    private fun initDetailDescription(confirmationParams: ConfirmOperationParams) {
        val descriptionContainer = findViewById<ViewGroup>(R.id.detailed_data_layout)
        descriptionContainer.removeAllViews()

        val layoutInflater = context.layoutInflater

        val helper = ItemViewListHelper(layoutInflater, descriptionContainer, R.layout.list_item_item_simple)

        val detailItems = confirmationParams.detailItems

        for (item in detailItems) {
            helper.addView(item)
        }
    }

    private fun getEnteredValue(): String {
        return confirmationValueEditText.text.toString().trim()
    }

    //region: Request otp (timer)

    /**
     * Таймер для скрытия кнопки запроса кода
     */
    private fun initTimer() {
        // Creates a 60-second countdown with one-second ticks but does not start it; startTimer
        // does that.
        val timerDuration = SEND_SMS_TIMEOUT_MILLISEC

        showOtpRequestTimeLeft(timerDuration)

        countDownTimer = object : CountDownTimer(timerDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                showOtpRequestTimeLeft(millisUntilFinished)
            }

            override fun onFinish() {
                // When the countdown ends, the request label is swapped for the button.
                showOtpRequestButton()
            }
        }
    }

    /**
     * Показывает кнопку запроса кода
     */
    private fun showOtpRequestButton() {
        // Also called from onFinish and from the error handler; cancelling an already finished
        // timer has no effect.
        countDownTimer?.cancel()
        show(requestCodeButton)
        gone(timeLeftText)
    }

    /**
     * Показывает текст с через сколько можно запросить код
     */
    private fun showOtpRequestTimeLeft(millisLeft: Long) {
        // The label text comes from StringUtils, and each update hides the button while the label
        // is shown.
        val text = StringUtils.getRequestCodeAgainTextMilliSec(millisLeft)

        timeLeftText.text = text

        gone(requestCodeButton)
        show(timeLeftText)
    }

    private fun startTimer() {
        // Only OTP and IBOTP run a countdown; for other types this returns before touching the
        // timer.
        if (!isTimerEnabled()) {
            return
        }

        val timerDuration = SEND_SMS_TIMEOUT_MILLISEC
        showOtpRequestTimeLeft(timerDuration)
        countDownTimer?.start()
    }

    private fun isTimerEnabled(): Boolean {
        return when (bankOperationResult?.confirmType) {
            OTP,
            IBOTP -> true

            else -> false
        }
    }

    /**
     * Обработчик получения нового кода подтверждения
     * @param value значение кода подтверждения
     */
    fun onOtpCodeReceived(value: String) {
        Timber.d("... onOtpCodeReceived")

        // Received codes are ignored for APIN.
        if (bankOperationResult?.confirmType == APIN) {
            return
        }

        // A missing otpLength becomes -1, which no string length can equal, so nothing is filled.
        // With otpLength 6, "123456" fills the field and "12345" is ignored; setting the text then
        // triggers the debounced button update.
        val otpLength: Int = bankOperationResult?.otpLength ?: -1

        if (value.length == otpLength) {
            confirmationValueEditText.setText(value)
        }
    }

    //endregion

    companion object {
        /**
         * Resend timeout of 60 000 ms, used both for the countdown duration and for its initial
         * label.
         */
        private val SEND_SMS_TIMEOUT_MILLISEC = TimeUnit.SECONDS.toMillis(60L)
    }
}
