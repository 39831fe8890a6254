/*
 * Fetches a receiver's prefill values for a payment by passing a receiver id straight to the
 * payment repository.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.PaymentPreFillingValueModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetLastValueByReceiverIdUseCase @Inject constructor(
    private val repository: StandardPaymentRepository
) : UseCaseRequestResultV2<Int, PaymentPreFillingValueModel>() {

    /**
     * The bare Int parameter is the receiver id; no other input is used.
     */
    override suspend fun run(params: Int): RequestResult<PaymentPreFillingValueModel> {
        return repository.getLastValueByReceiverId(params)
    }
}
