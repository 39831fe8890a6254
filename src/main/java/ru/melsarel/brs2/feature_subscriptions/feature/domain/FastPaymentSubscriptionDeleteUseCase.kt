/*
 * Deletes a fast-payment subscription by passing the subscription token and QR payload from Params
 * to the subscriptions repository and returning its RequestResult unchanged.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_subscriptions.feature.data.SubscriptionsRepository
import ru.melsarel.brs2.feature_subscriptions.feature.model.FastPaymentSubscriptionDelete
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class FastPaymentSubscriptionDeleteUseCase @Inject constructor(
    private val repository: SubscriptionsRepository
) : UseCaseRequestResultV2<FastPaymentSubscriptionDeleteUseCase.Params, FastPaymentSubscriptionDelete>() {
    override suspend fun run(params: Params): RequestResult<FastPaymentSubscriptionDelete> {
        return repository.deleteSubscriptionFastPayment(
            subscriptionToken = params.subscriptionToken,
            qrPayload = params.qrPayload
        )
    }

    /**
     * Both strings are forwarded by name to the repository, and this class does no check for empty
     * or blank values.
     */
    data class Params(
        val subscriptionToken: String,
        val qrPayload: String
    )
}
