/*
 * Sends the screenshot for a debit card issue to the bank API, building the request from the
 * confirmation params and returning the API's RequestResult unchanged.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignOperationConfirmationParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCardScreenshot
import ru.melsarel.brs2.rest_api.model.debit_card.response.ResponseIssueCardScreenshot

private suspend fun OtpVerificationRepositoryImpl.registerDebitCardScreenshot(params: SignOperationConfirmationParams): RequestResult<ResponseIssueCardScreenshot> {
    val requestParams = RequestIssueCardScreenshot(
        params.operationId,
        params.screenshot,
        "PERSONAL_DATA_AGREEMENT",
    )
    return bankRestApi.registerScreenshotIssueDebitCard(requestParams)
}
