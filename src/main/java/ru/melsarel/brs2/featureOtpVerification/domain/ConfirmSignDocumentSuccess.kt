/*
 * Maps any card issue response to a Success holding an empty None and drops the card itself, with
 * no request made.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCard
import ru.melsarel.brs2.utils.use_case.None

internal class ConfirmSignDocumentSuccess {
    suspend operator fun invoke(
        card: ResponseIssueCreditCard
    ): RequestResult<None> = RequestResult.Success(None())
}
