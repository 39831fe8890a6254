/*
 * Implements SubscriptionsStarter by handing out the detail screen. Screen is internal, so this
 * public class is how code outside the module reaches it.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_subscriptions.api.SubscriptionsStarter
import ru.melsarel.brs2.feature_subscriptions.feature.model.SubscriptionFastPaymentDetailParam

class SubscriptionsStarterImpl @Inject constructor() : SubscriptionsStarter {

    /**
     * Delegates straight to Screen and adds no state or logic of its own.
     */
    override fun SubscriptionSbpDetailScreen(params: SubscriptionFastPaymentDetailParam): FragmentScreen =
        Screen.SubscriptionSbpDetailScreen(params = params)
}
