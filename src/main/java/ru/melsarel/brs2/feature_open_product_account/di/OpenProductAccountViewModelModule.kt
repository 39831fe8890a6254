/*
 * Registers the feature's view models in a Dagger multibound map keyed by ViewModel class. It also
 * binds ViewModelFactory as the ViewModelProvider.Factory for this scope.
 */
package ru.melsarel.brs2.feature_open_product_account.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.AdditionalConditionsViewModel
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.ProductAccountShowcaseViewModel
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.SavingAccountDetailViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class OpenProductAccountViewModelModule {

    /**
     * The scope annotation gives one factory instance per component.
     */
    @Binds
    @OpenProductAccount
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ProductAccountShowcaseViewModel::class)
    abstract fun bindProductAccountShowcaseViewModel(
        viewModel: ProductAccountShowcaseViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdditionalConditionsViewModel::class)
    abstract fun bindAdditionalConditionsViewModel(
        viewModel: AdditionalConditionsViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SavingAccountDetailViewModel::class)
    abstract fun bindSavingAccountDetailViewModel(
        viewModel: SavingAccountDetailViewModel
    ): ViewModel
}
