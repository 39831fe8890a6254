/*
 * Registers the feature view model in a class-keyed map and binds the shared factory type that
 * view-model providers ask for.
 */
package ru.elletix.feature_account_requisites.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.elletix.feature_account_requisites.feature.presenter.AccountRequisitesViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class ViewModelModule {

    /**
     * The class is the map key, so lookups by AccountRequisitesViewModel::class reach this
     * binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountRequisitesViewModel::class)
    internal abstract fun bindAccountRequisitesViewModel(viewModel: AccountRequisitesViewModel): ViewModel

    @Binds
    @AccountRequisitesScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
