/*
 * Dagger component for the feature. It combines the repository and starter bindings with the
 * view-model bindings, and takes outside services through DynamicSubscriptionDependencies. Because
 * it extends DynamicSubscriptionApi, starter() is served by the starter binding in
 * DynamicSubscriptionModule.
 */
package ru.elletix.feature_dynamic_subscription.feature.di

import dagger.Component

import ru.elletix.feature_dynamic_subscription.api.DynamicSubscriptionApi
import ru.elletix.feature_dynamic_subscription.feature.ui.AddingDynamicSubscriptionFragment
import ru.elletix.feature_dynamic_subscription.feature.ui.DeleteDynamicSubscriptionFragment
import ru.elletix.feature_dynamic_subscription.feature.ui.PaymentDynamicSubscriptionFragment

@Component(
    modules = [DynamicSubscriptionModule::class,
        ViewModelModule::class],
    dependencies = [DynamicSubscriptionDependencies::class]
)
@DynamicSubscriptionScope
interface DynamicSubscriptionComponent : DynamicSubscriptionApi {
    /**
     * Each fragment must call its inject overload before it reads any injected field.
     */
    fun inject(fragment: AddingDynamicSubscriptionFragment)
    fun inject(fragment: DeleteDynamicSubscriptionFragment)
    fun inject(fragment: PaymentDynamicSubscriptionFragment)

    companion object {
        // Each call builds a new component with its own scoped instances, so the holder keeps one
        // instance instead of calling this repeatedly.
        fun initAndGet(dependencies: DynamicSubscriptionDependencies): DynamicSubscriptionComponent {
            return DaggerDynamicSubscriptionComponent
                .builder()
                .dynamicSubscriptionDependencies(dependencies)
                .build()
        }
    }
}
