/*
 * Implements the DynamicSubscriptionStarter API by handing out Cicerone FragmentScreen objects for
 * the adding, deleting and payment flows. Each method passes its arguments unchanged and in the
 * same order to the same-named factory in Screens. Callers outside the feature therefore get ready
 * screens without touching its navigation package. The class has no dependencies and is built
 * through its empty @Inject constructor.
 */
package ru.elletix.feature_dynamic_subscription.feature.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.elletix.feature_dynamic_subscription.api.DynamicSubscriptionStarter
import ru.elletix.feature_dynamic_subscription.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.models.ProductId
import javax.inject.Inject

class DynamicSubscriptionStarterImpl @Inject constructor() : DynamicSubscriptionStarter {
    override fun AddingDynamicSubscriptionScreen(
        awId: String,
        requestKey: String,
        resultKey: String
    ): FragmentScreen =
        Screens.AddingDynamicSubscriptionScreen(awId, requestKey, resultKey)

    /**
     * Here awId is an Int, whereas the adding screen above takes it as a String.
     */
    override fun DeleteDynamicSubscriptionScreen(
        awId: Int,
        requestResultKey: String,
        idDeletedSuccessKey: String
    ): FragmentScreen =
        Screens.DeleteDynamicSubscriptionScreen(awId, requestResultKey, idDeletedSuccessKey)

    override fun PaymentDynamicSubscriptionScreen(
        payeeId: Int,
        awSessionId: String,
        properties: Map<String, String>,
        categoryId: Int,
        sourceProductId: ProductId?,
        internalId: Long,
        subscriptionId: Long
    ): FragmentScreen =
        Screens.PaymentDynamicSubscriptionScreen(
            payeeId, awSessionId, properties, categoryId, sourceProductId, internalId, subscriptionId
        )
}
