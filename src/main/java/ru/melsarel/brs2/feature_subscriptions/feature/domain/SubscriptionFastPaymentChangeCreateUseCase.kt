/*
 * Starts a change of a fast-payment subscription to another contract by forwarding the new
 * contract id and the subscription token to the repository. The Otp it yields comes back inside
 * the repository's RequestResult without any change.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_subscriptions.feature.data.SubscriptionsRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SubscriptionFastPaymentChangeCreateUseCase @Inject constructor(
    private val repository: SubscriptionsRepository
) : UseCaseRequestResultV2<SubscriptionFastPaymentChangeCreateUseCase.Params, Otp>() {
    override suspend fun run(params: Params): RequestResult<Otp> {
        return repository.createChangeSubscriptionFastPayment(
            newContractId = params.newContractId,
            subscriptionToken = params.subscriptionToken
        )
    }

    /**
     * newContractId is passed on without a range or sign check.
     */
    data class Params(
        val newContractId: Int,
        val subscriptionToken: String
    )
}
