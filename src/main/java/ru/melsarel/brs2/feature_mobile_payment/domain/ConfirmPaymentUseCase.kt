/*
 * Use case that sends filled payment fields to the repository for confirmation and hands back the
 * created-operation result.
 */
package ru.melsarel.brs2.feature_mobile_payment.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_mobile_payment.model.OperationCreatedModel
import ru.melsarel.brs2.feature_mobile_payment.model.PaymentFieldsData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class ConfirmPaymentUseCase @Inject constructor(
    private val repository: MobilePaymentRepository
) : UseCaseRequestResult<OperationCreatedModel, PaymentFieldsData>() {

    /**
     * There is no mapping or error handling here, so the repository's RequestResult reaches the
     * caller unchanged.
     */
    override suspend fun run(params: PaymentFieldsData): RequestResult<OperationCreatedModel> =
        repository.confirmPayment(params)

}
