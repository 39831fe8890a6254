/*
 * Dagger component for the feature: it builds its graph from the two modules plus the external
 * SubscriptionsDependencies, and because it extends SubscriptionsApi it also serves as the public
 * API.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_subscriptions.api.SubscriptionsApi
import ru.melsarel.brs2.feature_subscriptions.feature.ui.subscriptionSbpDetail.FragmentSubscriptionFastPaymentDetail

@SubscriptionsScope
@Component(
    dependencies = [SubscriptionsDependencies::class],
    modules = [SubscriptionsBindModule::class,
        SubscriptionsViewModelModule::class]
)
interface SubscriptionsComponent: SubscriptionsApi {

    /**
     * The detail fragment must call this to have its fields filled.
     */
    fun inject(fragment: FragmentSubscriptionFastPaymentDetail)

    companion object{

        // Each call builds a new component with its own scoped objects; the holder keeps one.
        fun initAndGet(dependencies: SubscriptionsDependencies): SubscriptionsComponent{
            return DaggerSubscriptionsComponent.builder()
                .subscriptionsDependencies(dependencies)
                .build()
        }

    }
}
