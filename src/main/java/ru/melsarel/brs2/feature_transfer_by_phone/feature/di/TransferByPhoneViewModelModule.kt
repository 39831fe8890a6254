/*
 * Registers the feature's two view models with Dagger. Each is added into a map under a
 * ViewModelKey naming its class. ViewModelFactory is bound as the ViewModelProvider.Factory.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.SelectBankViewModel
import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.TransferByPhoneViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class TransferByPhoneViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(TransferByPhoneViewModel::class)
    abstract fun bindTransferByPhoneViewModel(transferByPhoneViewModel: TransferByPhoneViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectBankViewModel::class)
    abstract fun bindSelectBankViewModel(selectBankViewModel: SelectBankViewModel): ViewModel

    /**
     * Scoping the factory keeps one instance per component, shared by both injected fragments.
     */
    @Binds
    @TransferByPhoneScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
