/*
 * Confirms an OTP for switching a deposit's auto-renewal on or off by posting the deposit id, the
 * requested enabled flag and the entered code to the URL from the model's network settings.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestAutorenewal
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class AutoRenewalConfirmUseCase @Inject constructor(
    private val repository: OtpVerificationRepository
) : UseCaseRequestResult<Any, OtpFeatureModel.DepositAutoRenewal>() {

    override suspend fun run(params: OtpFeatureModel.DepositAutoRenewal): RequestResult<Any> {
        // The model's otpId becomes operationId and otpNumber becomes otpValue in the request
        // body, and the repository's RequestResult is returned as is.
        return repository.confirmOtpWithDepositAutoRenewal(
            networkOtpUrl = params.networkOTP.url,
            request = RequestAutorenewal(
                id = params.id,
                enabled = params.enabled,
                otpValue = params.otpNumber,
                operationId = params.otpId
            )
        )
    }
}
