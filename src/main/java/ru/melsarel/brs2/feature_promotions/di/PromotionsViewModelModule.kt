/*
 * Registers each promotions ViewModel in a Dagger map keyed by its class, and binds
 * ViewModelFactory as the ViewModelProvider.Factory that fragments use. Each entry pairs an
 * IntoMap binding with a ViewModelKey, which supplies the class used as the key. A fragment asks
 * the factory for a ViewModel class, and the factory looks that class up in this map.
 */
package ru.melsarel.brs2.feature_promotions.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendHistoryViewModel
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendViewModel
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.PromotionDetailViewModel
import ru.melsarel.brs2.feature_promotions.presentation.promotion_suggestion.PromotionsSuggestionsViewModel
import ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionsCategoryViewModel
import ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionsViewModel
import ru.melsarel.brs2.feature_promotions.presentation.shared.SharedViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal interface PromotionsViewModelModule {

    /**
     * A ViewModel class with no entry here is absent from the map the factory gets, and two
     * entries with the same key make Dagger fail at compile time.
     */
    @IntoMap
    @ViewModelKey(PromotionsViewModel::class)
    @Binds
    fun bindPromotionsViewModel(viewModel: PromotionsViewModel): ViewModel

    @IntoMap
    @ViewModelKey(PromotionsCategoryViewModel::class)
    @Binds
    fun bindPromotionsCategoryViewModel(viewModel: PromotionsCategoryViewModel): ViewModel

    /**
     * SharedViewModel sits in the same map, so any of the feature's fragments can request it.
     * Whether screens actually share one instance depends on which ViewModelStoreOwner they
     * request it from.
     */
    @IntoMap
    @ViewModelKey(SharedViewModel::class)
    @Binds
    fun bindSharedViewModel(viewModel: SharedViewModel): ViewModel

    @IntoMap
    @ViewModelKey(PromotionsSuggestionsViewModel::class)
    @Binds
    fun bindPromotionsSuggestionsViewModel(viewModel: PromotionsSuggestionsViewModel): ViewModel

    @IntoMap
    @ViewModelKey(PromotionDetailViewModel::class)
    @Binds
    fun bindPromotionDetailViewModel(viewModel: PromotionDetailViewModel): ViewModel

    @IntoMap
    @ViewModelKey(InviteFriendViewModel::class)
    @Binds
    fun bindInviteFriendViewModel(viewModel: InviteFriendViewModel): ViewModel

    @IntoMap
    @ViewModelKey(InviteFriendHistoryViewModel::class)
    @Binds
    fun bindInviteFriendHistoryViewModel(viewModel: InviteFriendHistoryViewModel): ViewModel

    /**
     * Scoped, so every fragment injected by the same component gets the same factory instance.
     */
    @PromotionsScope
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
