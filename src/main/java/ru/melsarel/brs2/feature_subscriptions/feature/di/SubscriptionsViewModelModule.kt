/*
 * Registers the feature's view models in a Dagger map keyed by class, and binds ViewModelFactory
 * as the ViewModelProvider.Factory that the feature can inject.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_subscriptions.feature.view_model.SubscriptionFastPaymentDetailViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class SubscriptionsViewModelModule {

    /**
     * To add a view model, copy this binding with its own ViewModelKey; a duplicate key fails at
     * Dagger compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionFastPaymentDetailViewModel::class)
    internal abstract fun bindSubscriptionSbpDetailViewModel(viewModel: SubscriptionFastPaymentDetailViewModel): ViewModel

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
