/*
 * Confirms a PIN change with an OTP. The URL of the Pin model's network OTP picks the endpoint,
 * the new PIN and the confirmation data make up the request body, and the repository result is
 * returned as is.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.confirmationDTO
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.product.pin.RequestSetPinConfirm
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class PinCodeConfirmUseCase @Inject constructor(
    private val repository: OtpVerificationRepository
) : UseCaseRequestResult<Any, OtpFeatureModel.Pin>() {
    override suspend fun run(params: OtpFeatureModel.Pin): RequestResult<Any> {
        return repository.confirmOtpWithPin(
            params.networkOTP.url,
            RequestSetPinConfirm(
                params.newPinCode,
                params.confirmationDTO
            )
        )
    }
}
