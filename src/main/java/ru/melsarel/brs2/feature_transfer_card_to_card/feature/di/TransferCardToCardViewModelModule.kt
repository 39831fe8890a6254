/*
 * Registers the feature's view model in a Dagger multibound map and exposes ViewModelFactory as
 * the ViewModelProvider.Factory that this component injects.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter.TransferCardToCardViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class TransferCardToCardViewModelModule {

    /**
     * Adds TransferCardToCardViewModel to the map under its ViewModelKey.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransferCardToCardViewModel::class)
    internal abstract fun bindTransferCardToCardViewModel(transferCardToCardViewModel: TransferCardToCardViewModel): ViewModel

    /**
     * Scoped, so each component instance hands out one factory.
     */
    @Binds
    @TransferCardToCardScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
