/*
 * Confirms creation of a regular payment by posting the stored payment request, with the OTP id
 * and number filled in, to the URL given by the model's network OTP.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class RegularPaymentConfirmUseCase @Inject constructor(
    private val repository: OtpVerificationRepository
) : UseCaseRequestResultV2<OtpFeatureModel.RegularPayCreate, Any>() {

    override suspend fun run(params: OtpFeatureModel.RegularPayCreate): RequestResult<Any> {
        return repository.confirmRegularPayment(
            params.networkOTP.url,
            params.requestPayment.copy(otpId = params.otpId, otpNumber = params.otpNumber)
        )
    }
}
