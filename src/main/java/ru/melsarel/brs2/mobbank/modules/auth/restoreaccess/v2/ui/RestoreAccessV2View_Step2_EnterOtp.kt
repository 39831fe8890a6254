/*
 * Step two: shows OTP entry configured by EnterConfirmationCodeView parameters.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

import ru.melsarel.brs2.mobbank.components.enterconfirmationcode.EnterConfirmationCodeView

interface RestoreAccessV2View_Step2_EnterOtp {
    fun showStep2_OtpEnter(codeParams: EnterConfirmationCodeView.Params)
}
