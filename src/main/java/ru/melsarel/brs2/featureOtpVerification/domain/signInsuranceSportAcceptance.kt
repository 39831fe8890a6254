/*
 * Confirms the client's acceptance of a sport insurance document by its id and reports only that
 * the call finished, as a RequestResult of None.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignOperationConfirmationParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.None

private suspend fun OtpVerificationRepositoryImpl.signInsuranceSportAcceptance(params: SignOperationConfirmationParams): RequestResult<None> {
    // Precondition: signDocumentType must be SignInsuranceSport; any other subtype makes this cast
    // throw before any request is sent.
    val insuranceId = (params.signDocumentType as SignDocumentType.SignInsuranceSport).insuranceId
    // map gets a lambda that ignores its input and yields None, which turns the API's result into
    // RequestResult<None>.
    return bankRestApi.signInsuranceSportClientAcceptance(insuranceId).map { None() }
}
