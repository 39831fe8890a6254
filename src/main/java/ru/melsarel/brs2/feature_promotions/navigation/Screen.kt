/*
 * Builds Cicerone FragmentScreen objects for the promotions feature, each pairing a string key
 * with a lambda that creates the fragment. The lambda runs only when the router opens the screen,
 * and it then passes the captured arguments to the fragment's newInstance or constructor. Both
 * PromotionDetailScreen overloads use the same key and differ only in whether an image is
 * forwarded. Members marked internal serve navigation inside this feature, while the rest back the
 * public starter.
 */
package ru.melsarel.brs2.feature_promotions.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_promotions.domain.model.InviteHistoryModel
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionSuggestion
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendFragment
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendHistoryFragment
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.PromotionDetailFragment
import ru.melsarel.brs2.feature_promotions.presentation.promotion_suggestion.PromotionsSuggestionsFragment
import ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionCategoryFragment
import ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionsFragment
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterMenu
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterPrograms
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

internal object Screen {
    /**
     * When no filters are given, the default null is passed straight to
     * PromotionsFragment.newInstance.
     */
    fun PromotionsScreen(filters: List<FilterPrograms>? = null) =
        FragmentScreen("PromotionsScreen") { PromotionsFragment.newInstance(filters) }

    fun PromotionDetailScreen(code: String) =
        FragmentScreen("PromotionDetailScreen") {
            PromotionDetailFragment.newInstance(code)
        }

    /**
     * This internal overload is for callers inside the feature that already hold the promotion's
     * image, and it opens under the same key as the public one.
     */
    internal fun PromotionDetailScreen(code: String, image: ImageModel) =
        FragmentScreen("PromotionDetailScreen") {
            PromotionDetailFragment.newInstance(code, image)
        }


    fun InviteFriendScreen() = FragmentScreen("InviteFriendScreen") {
        InviteFriendFragment()
    }

    /**
     * The whole history list is captured here and later stored in the fragment's arguments by
     * newInstance.
     */
    fun InviteFriendHistoryScreen(list: List<InviteHistoryModel>) =
        FragmentScreen("InviteFriendHistoryScreen") {
            InviteFriendHistoryFragment.newInstance(list)
        }


    internal fun PromotionCategoryScreen(category: String, partner: TextData, filters: List<FilterMenu>) =
        FragmentScreen("PromotionCategoryScreen") {
            PromotionCategoryFragment.newInstance(category, partner, filters)
        }

    internal fun PromotionsSuggestionScreen(suggestion: PromotionSuggestion) =
        FragmentScreen("PromotionsSuggestionScreen") {
            PromotionsSuggestionsFragment.newInstance(suggestion)
        }
}
