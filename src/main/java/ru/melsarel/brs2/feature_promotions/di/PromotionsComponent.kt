/*
 * Builds the Dagger graph for the promotions feature from an outside dependencies interface plus
 * two modules. It exposes that graph to other modules as PromotionsApi and to this module as an
 * injector for the feature's fragments. The graph carries PromotionsScope, so bindings marked with
 * that scope are made once per component instance. initAndGet builds a new, separate component on
 * every call.
 */
package ru.melsarel.brs2.feature_promotions.di

import dagger.Component
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendFragment
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendHistoryFragment
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.PromotionDetailFragment
import ru.melsarel.brs2.feature_promotions.presentation.promotion_suggestion.PromotionsSuggestionsFragment
import ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionCategoryFragment
import ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionsFragment
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi

@PromotionsScope
@Component(
    dependencies = [
        PromotionsDependencies::class
    ],
    modules = [PromotionsModule::class, PromotionsViewModelModule::class]
)
internal interface PromotionsComponent : PromotionsApi {

    /**
     * Each inject overload fills the injected members of one fragment type, so a new fragment
     * needs its own overload here before it can be injected.
     */
    fun inject(invitedAcceptFragment: InviteFriendFragment)

    fun inject(inviteFriendHistoryFragment: InviteFriendHistoryFragment)

    fun inject(promoDetailsFragment: PromotionDetailFragment)

    fun inject(promotionsSuggestionsFragment: PromotionsSuggestionsFragment)

    fun inject(promotionCategoryFragment: PromotionCategoryFragment)

    fun inject(promotionsFragment: PromotionsFragment)

    companion object {
        fun initAndGet(dependencies: PromotionsDependencies): PromotionsComponent {
            // DaggerPromotionsComponent is the class Dagger generates from this interface; its
            // builder requires the dependencies to be set, or build fails.
            return DaggerPromotionsComponent.builder()
                .promotionsDependencies(dependencies)
                .build()
        }
    }
}
