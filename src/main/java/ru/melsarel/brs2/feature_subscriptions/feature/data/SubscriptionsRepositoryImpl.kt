/*
 * Implements the subscription repository by packing arguments into request models, sending them
 * through BankNetwork and converting each response with RequestResult.map and toData mappers. It
 * holds no state between calls; its only field is the injected network client, so calls are
 * independent and may run in any order.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.data

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toData
import ru.melsarel.brs2.feature_subscriptions.feature.model.FastPaymentSubscriptionDelete
import ru.melsarel.brs2.feature_subscriptions.feature.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestCreateChangeSubscription
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestFastPaymentSubscriptionDelete
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * Injected by Dagger and bound to SubscriptionsRepository in SubscriptionsBindModule under
 * SubscriptionsScope.
 */
class SubscriptionsRepositoryImpl @Inject constructor(
    private val network: BankNetwork
) : SubscriptionsRepository {


    override suspend fun createChangeSubscriptionFastPayment(newContractId: Int, subscriptionToken: String): RequestResult<Otp> {
        val result = network.createChangeSubscriptionFastPayment(
            RequestCreateChangeSubscription(
                newContractId = newContractId,
                subscriptionToken = subscriptionToken
            )
        )
        // Keeps only the otp field of the response and converts it to the domain Otp; the rest of
        // the response is dropped.
        return result.map { it.otp.toData() }
    }

    override suspend fun deleteSubscriptionFastPayment(subscriptionToken: String, qrPayload: String): RequestResult<FastPaymentSubscriptionDelete> {
        val result = network.deleteSubscriptionFastPayment(
            RequestFastPaymentSubscriptionDelete(
                subscriptionToken = subscriptionToken,
                qrPayload = qrPayload
            )
        )
        // Converts the whole response, not one field, into FastPaymentSubscriptionDelete.
        return result.map { it.toData() }
    }

    override suspend fun getSubscriptionsFastPaymentSourceList(subscriptionToken: String): RequestResult<List<ProductModel.Product>> {
        // Unlike the other two calls, the token goes to the network directly, with no request
        // model around it.
        val result = network.getFastPaymentSourceList(subscriptionToken)
        // The outer map works on the RequestResult and the inner map converts each element, so an
        // empty list stays empty and the order is kept.
        return result.map { list ->
            list.map { it.toData() }
        }
    }
}
