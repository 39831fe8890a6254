/*
 * Creates a payment from filled fields and accepts only a non-form answer. If the repository
 * returns another Form, the use case turns it into a failure, so callers get Success only when no
 * further form is needed.
 */
package ru.melsarel.brs2.feature_mobile_payment.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_mobile_payment.model.PaymentFieldsData
import ru.melsarel.brs2.feature_payments_help.model.FormResultOrConfirmationModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.flatMap
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CreatePaymentUseCase @Inject constructor(
    private val repository: MobilePaymentRepository
) : UseCaseRequestResult<FormResultOrConfirmationModel, PaymentFieldsData>() {

    override suspend fun run(params: PaymentFieldsData): RequestResult<FormResultOrConfirmationModel> =
        repository.createPayment(params)
            .flatMap {
                // The lambda receives the successful value. Form becomes Failure(ApiException()),
                // and every other FormResultOrConfirmationModel subtype is wrapped back into
                // Success unchanged.
                if (it is FormResultOrConfirmationModel.Form) RequestResult.Failure(ApiException())
                else RequestResult.Success(it)
            }
}
