/*
 * Routes the result of creating a transfer: both confirmation variants reach onSuccess as an Otp,
 * while a returned form is reported as an error through the payment-help API.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter

import ru.melsarel.brs2.feature_payments_help.model.FormResultOrConfirmationModel
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal class CreateTransferResultHandler(
    private val onSuccess: (Otp) -> Unit,
    private val viewModel: MobilePaymentViewModel,
) {
    suspend operator fun invoke(model: FormResultOrConfirmationModel) {
        when (model) {
            is FormResultOrConfirmationModel.ConfirmationOtp ->
                onSuccess(model.otp)

            is FormResultOrConfirmationModel.ConfirmationWithoutOTP ->
                onSuccess(Otp(model.confirmation.otpId, "", ConfirmType.EMPTY))

            is FormResultOrConfirmationModel.Form ->
                viewModel.paymentHelpViewModelApi.error(ApiException())
        }
    }
}
