/*
 * Wraps the API call that registers a screenshot for a credit card issue operation, and builds the
 * request only from params fixed at construction, so invoke ignores its Unit argument.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignOperationConfirmationParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCardScreenshot
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCard

internal class ConfirmSignDocumentRegisterScreenshot(
    private val repository: OtpVerificationRepositoryImpl,
    private val params: SignOperationConfirmationParams,
) {
    suspend operator fun invoke(
        unit: Unit
    ): RequestResult<ResponseIssueCreditCard> {
        // Every call on one instance sends the same operation id and screenshot pair.
        val registerScreenshot = RequestIssueCardScreenshot(params.operationId, params.screenshot)
        return repository.bankRestApi.registerScreenshotForIssueCreditCard(registerScreenshot)
    }
}
