/*
 * Confirms an OTP for changing the favourite card by turning the model into its request body with
 * toRequest and posting it to the URL from the model.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.toRequest
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

/**
 * UseCaseRequestResultV2 lists the params type first and the result type second, the reverse of
 * the order UseCaseRequestResult uses.
 */
class ChangeFavoriteCardConfirmUseCase @Inject constructor(
    private val repository: OtpVerificationRepository
) : UseCaseRequestResultV2<OtpFeatureModel.ChangeFavoriteCard, Any>() {

    override suspend fun run(params: OtpFeatureModel.ChangeFavoriteCard): RequestResult<Any> {
        return repository.confirmOtpWithChangeFavoriteCard(
            networkOtpUrl = params.networkOTP.url,
            request = params.toRequest()
        )
    }
}
