/*
 * Fetches accrual details for a dynamic subscription by forwarding its params to the repository.
 * On the way, the subscriptionId placeholder becomes a nullable value.
 */
package ru.elletix.feature_dynamic_subscription.feature.domain

import javax.inject.Inject

import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicAccrualDetailModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.PropertySubscription
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class PaymentInfoDynamicSubscriptionUseCase @Inject constructor(
    private val repository: DynamicSubscriptionRepository
) : UseCaseRequestResultV2<PaymentInfoDynamicSubscriptionUseCase.Params, DynamicAccrualDetailModel>() {

    /**
     * subscriptionId is non-null here. The value -1 stands for no subscription and is never sent
     * as an id.
     */
    data class Params(
        val payeeId: Int,
        val awSessionId: String,
        val properties: List<PropertySubscription>,
        val subscriptionId: Long
    )

    override suspend fun run(params: Params): RequestResult<DynamicAccrualDetailModel> {
        return with(params) {
            // With subscriptionId = -1 the repository receives null, and with 42 it receives 42.
            // The other fields pass through unchanged.
            repository.getDetailInfoDynamicSubscription(
                payeeId = payeeId,
                awSessionId = awSessionId,
                properties = properties,
                subscriptionId = if (subscriptionId != -1L) subscriptionId else null
            )
        }
    }

}
