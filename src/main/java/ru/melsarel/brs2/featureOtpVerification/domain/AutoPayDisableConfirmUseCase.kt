/*
 * Confirms an OTP for turning off auto-pay by sending the entered code, together with the
 * operation's field values and phase index, through the repository to the URL carried in the
 * model's network settings.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.confirmationDTO
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.request.RequestAutoPay
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class AutoPayDisableConfirmUseCase @Inject constructor(
    private val repository: OtpVerificationRepository
) : UseCaseRequestResult<Any, OtpFeatureModel.AutoPayDisable>() {

    override suspend fun run(params: OtpFeatureModel.AutoPayDisable): RequestResult<Any> {
        params.confirmationDTO
        // The same enableAutoPayActionId is passed both as the actionId argument and inside the
        // request body, while the model's otpId is sent as operationId and otpNumber as otpValue.
        return repository.confirmAutoPayDisable(
            url = params.networkOTP.url,
            nameApiResponseBody = params.name,
            actionId = params.enableAutoPayActionId,
            request = RequestAutoPay(
                fieldValues = params.fieldValues,
                enableAutoPayActionId = params.enableAutoPayActionId,
                phaseIndex = params.phaseIndex,
                operationId = params.otpId,
                otpValue = params.otpNumber
            ),
        )
    }
}
