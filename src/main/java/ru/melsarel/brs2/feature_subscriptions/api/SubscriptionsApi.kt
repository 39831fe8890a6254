/*
 * Public entry point that other modules get from SubscriptionsComponentHolder.get(): it exposes
 * the subscription-deletion use case and the screen starter.
 */
package ru.melsarel.brs2.feature_subscriptions.api

import ru.melsarel.brs2.feature_subscriptions.feature.domain.FastPaymentSubscriptionDeleteUseCase
import ru.melsarel.brs2.module_injector.BaseAPI

interface SubscriptionsApi: BaseAPI {
    fun fastPaymentSubscriptionDeleteUseCase(): FastPaymentSubscriptionDeleteUseCase
    fun starter(): SubscriptionsStarter
}
