/*
 * Confirms an OTP for a password change by building the request body with the model's toRequest
 * and posting it to the URL from the model's network settings.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.toRequest
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ChangePasswordConfirmUseCase @Inject constructor(
    private val repository: OtpVerificationRepository
) : UseCaseRequestResult<Any, OtpFeatureModel.ChangePassword>() {

    /**
     * Only the URL is read from the model directly here; every other request field comes from
     * toRequest.
     */
    override suspend fun run(params: OtpFeatureModel.ChangePassword): RequestResult<Any> {
        return repository.confirmOtpWithChangePassword(
            networkOtpUrl = params.networkOTP.url,
            request = params.toRequest()
        )
    }
}
