/*
 * Sends the screenshot for signing a credit card issue to the bank API, building the request from
 * the confirmation params and handing back the API's RequestResult unchanged.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignOperationConfirmationParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCreditCardConfirmSign
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCardScreenshot

private suspend fun OtpVerificationRepositoryImpl.registerCardScreenshot(params: SignOperationConfirmationParams): RequestResult<ResponseCreditCardConfirmSign> {
    // Only operationId and screenshot go into the request, with no document type argument, unlike
    // the debit card variant.
    val requestParams = RequestIssueCardScreenshot(
        params.operationId,
        params.screenshot,
    )
    return bankRestApi.registerScreenshotForSigningIssueCreditCard(requestParams)
}
