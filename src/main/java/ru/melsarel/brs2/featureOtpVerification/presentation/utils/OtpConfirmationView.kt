/*
 * Binds an OTP confirmation layout to an optional Operation. It sets the toolbar title, the
 * description and info blocks, the confirm button text, a resend-code link gated by a countdown,
 * and the code input field. bind fills the views once and registers the listeners.
 * bindRepeatCodeTextViewTimer disables the resend link, shows the remaining seconds on each tick
 * and re-enables it when the countdown ends. bind starts that countdown on entry and again after
 * each accepted resend tap, unless isApin is set.
 */
package ru.melsarel.brs2.featureOtpVerification.presentation.utils

import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.TextView
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import ru.elletix.core_notifications.feature.OtpReceivedSharing
import ru.melsarel.brs2.otpvarification.databinding.LayoutOtpVerificationBinding
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.models.otp.Operation
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setViewAndChildrenTextSize
import ru.melsarel.brs2.utils.showInstant

fun LayoutOtpVerificationBinding.bind(
    operation: Operation?,
    isApin: Boolean = false,
    onNavigationClick: (() -> Unit)? = null,
    onResendClick: (() -> Unit)? = null,
    doAfterTextChanged: ((String) -> Unit)? = null,
    repeatTimeInSeconds: Long = 60L,
    isLoginOperation: Boolean = false,
) {
    // Кастомный тулбар
    accountConfirmationToolbar.toolbar.setTitleCentered(true)
    accountConfirmationToolbar.toolbarTitle.goneInstant()
    // The title falls back from toolbarName to otpDialogTitle, then to the generic OTP title
    // string.
    accountConfirmationToolbar.toolbar.setTitle(
        operation?.toolbarName?.getString(root.context)
            ?: operation?.otpDialogTitle?.getString(root.context)
            ?: root.context.getString(R.string.otp_title)
    )

    // For login operations no close button is added here, so the toolbar only gets one when the
    // resend countdown finishes.
    if (!isLoginOperation) {
        accountConfirmationToolbar.toolbar.setNavigationButton(R.drawable.ic_close_circle) {
            onNavigationClick?.invoke()
        }
    }

    operation?.let {
        // Информационный контейнер в три секции
        descriptionContainer.bindInfo(operation.descriptionsInOtp)
        // The container is bound even when the list is empty and then hidden. A non-empty list
        // also forces a 13sp text size on every child.
        if (operation.descriptionsInOtp.isNotEmpty()){
            descriptionContainer.setViewAndChildrenTextSize(13f)
            descriptionContainer.showInstant()
        } else {
            descriptionContainer.goneInstant()
        }

        if (operation.descriptionsTopInOtp.isNotEmpty()) {
            topDescriptionContainer.bindInfo(operation.descriptionsTopInOtp)
            topDescriptionContainer.showInstant()
        } else {
            topDescriptionContainer.goneInstant()
        }

        // infoContainer has no visibility toggle, so it is bound whatever operation.info holds.
        infoContainer.bindInfo(operation.info)

        // Кнопка подтвердить
        confirmButton.text = operation.buttonName.getString(root.context)
    }

    // With isApin no countdown runs, and the resend link keeps the state the layout gives it.
    if (!isApin) {
        resendCodeText.bindRepeatCodeTextViewTimer(
            repeatTimeInSeconds,
            actionOnStart = {
                if (isLoginOperation) {
                    accountConfirmationToolbar.toolbar.navigationIcon = null
                }
            },
            actionOnEnd = {
                if (isLoginOperation) {
                    accountConfirmationToolbar.toolbar.setNavigationButton(R.drawable.ic_close_circle) {
                        onNavigationClick?.invoke()
                    }
                }
            },
        )
    }

    // The listener closure captures clickTime. A tap within 250 ms of the last accepted tap is
    // dropped, so taps at 1000, 1200 and 1300 ms fire at 1000 and 1300 only.
    var clickTime = 0L

    resendCodeText.setOnClickListener {
        if (SystemClock.uptimeMillis() > clickTime + 250) {
            clickTime = SystemClock.uptimeMillis()
            onResendClick?.invoke()
            if (!isApin) {
                // The countdown disables the link, so when not isApin this branch runs only after
                // the previous countdown has finished.
                resendCodeText.bindRepeatCodeTextViewTimer(
                    repeatTimeInSeconds,
                    actionOnStart = {
                        if (isLoginOperation) {
                            accountConfirmationToolbar.toolbar.navigationIcon = null
                        }
                    },
                    actionOnEnd = {
                        if (isLoginOperation) {
                            accountConfirmationToolbar.toolbar.setNavigationButton(R.drawable.ic_close_circle) {
                                onNavigationClick?.invoke()
                            }
                        }
                    },
                )
            }
        }
    }

    etPinEntry.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // The whole current text is forwarded after every edit, including the setText done by the
        // OTP auto-fill below.
        override fun afterTextChanged(s: Editable?) {
            doAfterTextChanged?.invoke(s.toString())
        }
    })
    // Collection runs only while the view tree's lifecycle is resumed. If no lifecycle owner is
    // found, incoming codes are not filled in.
    ViewTreeLifecycleOwner.get(etPinEntry)?.lifecycleScope?.launchWhenResumed {
        OtpReceivedSharing.observe().collect { event ->
            etPinEntry.setText(event.code)
        }
    }

    if (isApin) {
        // The two flags sit on separate bits, so adding them equals OR-ing them. This gives a
        // numeric keypad with masked digits.
        etPinEntry.inputType = InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_VARIATION_PASSWORD
    }

}

/**
 * Sets the gray disabled look and runs actionOnStart before counting down repeatTimeInSeconds one
 * second at a time.
 */
fun TextView.bindRepeatCodeTextViewTimer(
    repeatTimeInSeconds: Long = 60L,
    actionOnStart: (() -> Unit)? = null,
    actionOnEnd: (() -> Unit)? = null,
) {
    this.isEnabled = false
    this.setTextAppearance(R.style.Text_15_GrayLight)
    actionOnStart?.invoke()
    // 60 seconds gives a 60000 ms timer. The tick shows whole seconds by integer division, so
    // 59990 ms left displays as 59.
    val repeatCounter: CountDownTimer = object : CountDownTimer(repeatTimeInSeconds.times(1000), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            this@bindRepeatCodeTextViewTimer.text =
                this@bindRepeatCodeTextViewTimer.context.getString(
                    R.string.get_push_code_again_timer,
                    millisUntilFinished / 1000
                )
        }

        // When the countdown ends, the prompt text returns, the style switches to accent and the
        // view is enabled again before actionOnEnd runs.
        override fun onFinish() {
            this@bindRepeatCodeTextViewTimer.text =
                this@bindRepeatCodeTextViewTimer.context.getString(R.string.get_push_code_again)
            this@bindRepeatCodeTextViewTimer.setTextAppearance(R.style.Text_15_Accent)
            this@bindRepeatCodeTextViewTimer.isEnabled = true
            actionOnEnd?.invoke()
        }
    }
    repeatCounter.start()
}
