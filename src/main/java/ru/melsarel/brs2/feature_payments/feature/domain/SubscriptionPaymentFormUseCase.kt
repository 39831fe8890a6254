/*
 * Fetches the payment form model for one subscription by passing the Long id directly to the
 * repository.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository
import ru.melsarel.brs2.feature_payments.feature.domain.model.GisAccrualModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class SubscriptionPaymentFormUseCase @Inject constructor(
    private val repository: PaymentsRepository
): UseCaseRequestResult<GisAccrualModel, Long>() {

    override suspend fun run(params: Long): RequestResult<GisAccrualModel> {
        // Nothing is cached or mapped here, so the repository's RequestResult is returned
        // unchanged.
        return repository.getGisSubscriptionsPaymentForm(params)
    }
}
