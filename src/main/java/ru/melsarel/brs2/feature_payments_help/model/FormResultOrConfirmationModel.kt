/*
 * Holds one of three results: a form paired with the OTP that must confirm it, a form alone, or a
 * confirmation needing no OTP. A `when` over it can be exhaustive.
 */
package ru.melsarel.brs2.feature_payments_help.model

import ru.melsarel.brs2.utils.general_models.models.ConfirmationWithoutOTPModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.FormResultModel

sealed class FormResultOrConfirmationModel {
    data class ConfirmationOtp(val otp: Otp, val form: FormResultModel) :
        FormResultOrConfirmationModel()

    data class Form(val form: FormResultModel) :
        FormResultOrConfirmationModel()

    data class ConfirmationWithoutOTP(val confirmation: ConfirmationWithoutOTPModel) :
        FormResultOrConfirmationModel()
}
