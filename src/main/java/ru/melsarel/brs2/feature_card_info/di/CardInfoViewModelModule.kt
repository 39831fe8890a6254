/*
 * Registers the feature's view models in a Dagger map keyed by class. It also binds
 * ViewModelFactory as this component's ViewModelProvider.Factory, scoped so that one factory
 * exists per component. The view-model bindings carry no scope, so Dagger itself does not cache
 * them.
 */
package ru.melsarel.brs2.feature_card_info.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_card_info.presenter.CardCarouselViewModel
import ru.melsarel.brs2.feature_card_info.presenter.DetailInfoViewModel
import ru.melsarel.brs2.feature_card_info.presenter.MinPayBottomSheetViewModel
import ru.melsarel.brs2.feature_card_info.presenter.VirtualCardDetailInfoViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class CardInfoViewModelModule {

    @CardInfoScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each new view model needs an entry like this one, keyed by its own class; a duplicate key
     * fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetailInfoViewModel::class)
    abstract fun bindDetailInfoViewModel(detailInfoViewModel: DetailInfoViewModel) : ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardCarouselViewModel::class)
    abstract fun bindCardCarouselViewModelRef(cardCarouselViewModel: CardCarouselViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MinPayBottomSheetViewModel::class)
    internal abstract fun bindMinPayBottomSheetViewModel(minPayBottomSheetViewModel: MinPayBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VirtualCardDetailInfoViewModel::class)
    internal abstract fun bindVirtualCardDetailInfoViewModel(virtualCardDetailInfoViewModel: VirtualCardDetailInfoViewModel): ViewModel

}
