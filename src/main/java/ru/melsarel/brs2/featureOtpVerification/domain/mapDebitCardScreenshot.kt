/*
 * Reduces a debit card screenshot response to a success holding None; the response's contents are
 * never inspected, so any value maps to success.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.debit_card.response.ResponseIssueCardScreenshot
import ru.melsarel.brs2.utils.use_case.None

@Suppress("UNUSED_PARAMETER")
private suspend fun mapDebitCardScreenshot(it: ResponseIssueCardScreenshot): RequestResult<None> {
    return RequestResult.Success(None())
}
