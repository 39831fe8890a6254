/*
 * Builds the Cicerone fragment screen for the fast-payment subscription detail, passing the given
 * parameters on to the fragment's factory method.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_subscriptions.feature.model.SubscriptionFastPaymentDetailParam
import ru.melsarel.brs2.feature_subscriptions.feature.ui.subscriptionSbpDetail.FragmentSubscriptionFastPaymentDetail

internal object Screen {

    /**
     * The fixed key names the screen, and the lambda puts off creating the fragment until
     * navigation needs it.
     */
    fun SubscriptionSbpDetailScreen(params: SubscriptionFastPaymentDetailParam) =
        FragmentScreen("SubscriptionSbpDetailScreen") {
            FragmentSubscriptionFastPaymentDetail.newInstance(params)
        }
}
