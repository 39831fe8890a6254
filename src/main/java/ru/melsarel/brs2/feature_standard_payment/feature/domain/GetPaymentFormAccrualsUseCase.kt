/*
 * Loads a payment form by calling the repository's subscriptions form request with three Long ids
 * from Params, and returns the resulting FormModel in a RequestResult.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetPaymentFormAccrualsUseCase @Inject constructor(
    private val repository: StandardPaymentRepository
) : UseCaseRequestResultV2<GetPaymentFormAccrualsUseCase.Params, FormModel>() {
    override suspend fun run(params: Params): RequestResult<FormModel> {
        // The ids go out in the order internalId, payeeId, subscriptionId; swapping fields in
        // Params would send them to the wrong slots.
        return repository.getSubscriptionsForm(
            params.internalId,
            params.payeeId,
            params.subscriptionId
        )
    }


    data class Params(
        val internalId: Long,
        val payeeId: Long,
        val subscriptionId: Long
    )
}
