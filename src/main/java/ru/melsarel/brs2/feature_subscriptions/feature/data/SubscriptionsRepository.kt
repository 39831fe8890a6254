/*
 * Data-layer contract for fast-payment subscription calls, keyed by the subscription token; each
 * call suspends and wraps its payload in a RequestResult.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.data

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_subscriptions.feature.model.FastPaymentSubscriptionDelete
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface SubscriptionsRepository {
    /**
     * Moves the subscription to the contract newContractId and yields an Otp model, not the
     * updated subscription.
     */
    suspend fun createChangeSubscriptionFastPayment(newContractId: Int, subscriptionToken: String): RequestResult<Otp>

    suspend fun deleteSubscriptionFastPayment(subscriptionToken: String, qrPayload: String): RequestResult<FastPaymentSubscriptionDelete>

    /**
     * Lists the products that can serve as payment sources for the given subscription.
     */
    suspend fun getSubscriptionsFastPaymentSourceList(subscriptionToken: String): RequestResult<List<ProductModel.Product>>
}
