/*
 * Reduces a credit card confirm-sign response to a success holding None; the response's contents
 * are never inspected, so any value maps to success.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCreditCardConfirmSign
import ru.melsarel.brs2.utils.use_case.None

@Suppress("UNUSED_PARAMETER")
private suspend fun mapCardConfirmSign(it: ResponseCreditCardConfirmSign): RequestResult<None> {
    return RequestResult.Success(None())
}
