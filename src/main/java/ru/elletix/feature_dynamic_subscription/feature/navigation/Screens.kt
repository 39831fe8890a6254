/*
 * Builds Cicerone fragment screens for adding, deleting and paying a dynamic subscription. Each
 * factory wraps its arguments in a lambda, so the fragment is created through its getInstance only
 * when the navigator runs the command. Each screen kind has a fixed key, so every instance of one
 * kind shares that key.
 */
package ru.elletix.feature_dynamic_subscription.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.elletix.feature_dynamic_subscription.feature.ui.AddingDynamicSubscriptionFragment
import ru.elletix.feature_dynamic_subscription.feature.ui.DeleteDynamicSubscriptionFragment
import ru.elletix.feature_dynamic_subscription.feature.ui.PaymentDynamicSubscriptionFragment
import ru.melsarel.brs2.utils.general_models.models.ProductId

object Screens {
    fun AddingDynamicSubscriptionScreen(
        awId: String,
        requestKey: String,
        resultKey: String
    ) = FragmentScreen(
        fragmentCreator = { AddingDynamicSubscriptionFragment.getInstance(awId, requestKey, resultKey) },
        key = "AddingDynamicSubscriptionScreen"
    )

    /**
     * awId is an Int here, while the adding screen takes it as a String.
     */
    fun DeleteDynamicSubscriptionScreen(
        awId: Int,
        requestResultKey: String,
        idDeletedSuccessKey: String
    ) = FragmentScreen(
        fragmentCreator = { DeleteDynamicSubscriptionFragment.getInstance(awId, requestResultKey, idDeletedSuccessKey) },
        key = "DeleteDynamicSubscriptionScreen"
    )

    /**
     * getInstance takes internalId before sourceProductId, so the arguments are passed in a
     * different order than this method's parameters.
     */
    fun PaymentDynamicSubscriptionScreen(
        payeeId: Int,
        awSessionId: String,
        properties: Map<String, String>,
        categoryId: Int,
        sourceProductId: ProductId?,
        internalId: Long,
        subscriptionId: Long
    ) = FragmentScreen(
        fragmentCreator = { PaymentDynamicSubscriptionFragment.getInstance(
            payeeId,
            awSessionId,
            properties,
            categoryId,
            internalId,
            sourceProductId,
            subscriptionId
        ) },
        key = "PaymentDynamicSubscriptionScreen"
    )
}
