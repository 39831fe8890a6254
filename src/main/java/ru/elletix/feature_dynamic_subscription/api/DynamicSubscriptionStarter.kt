/*
 * Declares the three screen factories used to open the adding, payment and deletion flows. Each
 * factory returns a navigation Screen.
 */
package ru.elletix.feature_dynamic_subscription.api

import com.github.terrakok.cicerone.Screen

import ru.melsarel.brs2.utils.general_models.models.ProductId

interface DynamicSubscriptionStarter {
    fun AddingDynamicSubscriptionScreen(
        awId: String,
        requestKey: String,
        resultKey: String
    ): Screen

    fun PaymentDynamicSubscriptionScreen(
        payeeId: Int,
        awSessionId: String,
        properties: Map<String, String>,
        categoryId: Int,
        sourceProductId: ProductId?,
        internalId: Long,
        subscriptionId: Long,
    ): Screen

    /**
     * awId is an Int here, but AddingDynamicSubscriptionScreen takes it as a String.
     */
    fun DeleteDynamicSubscriptionScreen(
        awId: Int,
        requestResultKey: String,
        idDeletedSuccessKey: String
    ): Screen
}
