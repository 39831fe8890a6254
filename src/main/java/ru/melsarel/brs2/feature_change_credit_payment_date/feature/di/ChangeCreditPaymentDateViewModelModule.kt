/*
 * Puts the payment date view model into a Dagger map keyed by its class and binds ViewModelFactory
 * as the ViewModelProvider.Factory.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.presenter.ChangePaymentDateViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class ChangeCreditPaymentDateViewModelModule {

    /**
     * Adds a map entry keyed by ChangePaymentDateViewModel::class, and Dagger rejects a second
     * entry with the same key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangePaymentDateViewModel::class)
    internal abstract fun bindChangePaymentDateViewModel(changePaymentDateViewModel: ChangePaymentDateViewModel): ViewModel

    /**
     * Scoped, so the component gives every requester the same factory instance.
     */
    @ChangeCreditPaymentDateScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
