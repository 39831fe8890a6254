/*
 * Adds three view models to a multibound map keyed by their class, and binds ViewModelFactory as
 * the ViewModelProvider.Factory in the feature scope. The three view-model bindings are unscoped,
 * so each request gets a fresh instance. The factory is created once per component.
 */
package ru.elletix.feature_dynamic_subscription.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.elletix.feature_dynamic_subscription.feature.presenter.AddingDynamicSubscriptionViewModel
import ru.elletix.feature_dynamic_subscription.feature.presenter.DeleteDynamicSubscriptionViewModel
import ru.elletix.feature_dynamic_subscription.feature.presenter.PaymentDynamicSubscriptionViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(AddingDynamicSubscriptionViewModel::class)
    abstract fun provideAddingDynamicSubscriptionViewModel(viewModel: AddingDynamicSubscriptionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeleteDynamicSubscriptionViewModel::class)
    abstract fun provideDeleteDynamicSubscriptionViewModel(viewModel: DeleteDynamicSubscriptionViewModel): ViewModel

    /**
     * internal only limits visibility outside the module; the map entry behaves the same as the
     * other two.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentDynamicSubscriptionViewModel::class)
    internal abstract fun bindPaymentDynamicSubscriptionViewModel(viewModel: PaymentDynamicSubscriptionViewModel): ViewModel

    /**
     * Scoped so that every fragment injected from one component gets the same factory.
     */
    @Binds
    @DynamicSubscriptionScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
