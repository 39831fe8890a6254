/*
 * Builds navigation screens for the feature.
 */
package ru.melsarel.brs2.feature_subscriptions.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_subscriptions.feature.model.SubscriptionFastPaymentDetailParam

interface SubscriptionsStarter {
    /**
     * Returns the detail screen for one fast-payment subscription, built from the given
     * parameters; implemented by SubscriptionsStarterImpl.
     */
    fun SubscriptionSbpDetailScreen(
        params: SubscriptionFastPaymentDetailParam,
    ): Screen
}
