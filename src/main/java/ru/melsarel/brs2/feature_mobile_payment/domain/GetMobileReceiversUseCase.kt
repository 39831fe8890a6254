/*
 * Loads the list of mobile payment receivers from the repository. It needs no input, so callers
 * pass None.
 */
package ru.melsarel.brs2.feature_mobile_payment.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GetMobileReceiversUseCase @Inject constructor(
    private val repository: MobilePaymentRepository
) : UseCaseRequestResult<List<ReceiverModel>, None>() {

    /**
     * The list, even an empty one, is returned without filtering.
     */
    override suspend fun run(params: None): RequestResult<List<ReceiverModel>> =
        repository.getMobilePaymentReceivers()
}
