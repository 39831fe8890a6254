/*
 * Shows the confirmation-code view on a screen of its own. It inflates a test layout, gives the
 * view a listener that only prints its callbacks and params with no fixed code length, and then
 * starts the resend countdown. Whether login is required comes from the constructor flag, which
 * defaults to false.
 */
package ru.melsarel.brs2.mobbank.components.enterconfirmationcode

import android.os.Bundle

import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

class EnterConfirmationCodeTestActivity(private val loginRequired: Boolean = false) : BaseActivity() {

    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_test_enter_confirmation_code)

        var confirmationListener = object : EnterConfirmationCodeView.Listener {
            override fun onSendAgainRequested() {
                println("On OTP Requested")
            }

            override fun onEntered(value: String) {
                println("On OTP Entered: $value")
            }
        }

        // A null otpCodeLength is read by the view as length 0, so the counter stays off and any
        // non-empty trimmed value enables confirmation.
        var confirmationParams = EnterConfirmationCodeView.Params(title = "Введите шестизначный код подтверждения", otpCodeLength = null)

        findViewById<EnterConfirmationCodeView>(R.id.enterConfirmationCode).setParams(confirmationListener, confirmationParams)

        // The view builds its countdown when it is inflated, but the countdown does not run until
        // this call.
        findViewById<EnterConfirmationCodeView>(R.id.enterConfirmationCode).startTimer()
    }
}
