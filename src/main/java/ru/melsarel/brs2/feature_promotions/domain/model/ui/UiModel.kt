/*
 * Lists the closed set of item kinds a promotions list can hold: filters, promotion cards, group
 * headers, suggestions, banners, an empty state and a map entry. Because the class is sealed, a
 * `when` over UiModel can cover every case without an else branch.
 */
package ru.melsarel.brs2.feature_promotions.domain.model.ui

import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBannerDetail
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionSuggestion
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiModel {

    data class Filters(val list: List<CategoryFilter>) : UiModel()

    /**
     * isRegistered is false unless the caller passes it.
     */
    data class Promotion(
        val id: Int,
        val groupCode: String,
        val partner: TextData,
        val description: TextData,
        val image: ImageModel,
        val categoryImage: ImageModel,
        val code: String,
        val isRegistered: Boolean = false
    ) : UiModel()

    /**
     * hideAllButton is false unless the caller sets it.
     */
    data class PromotionGroupHeader(
        val code: String,
        val label: TextData,
        val hideAllButton: Boolean = false
    ) : UiModel()

    data class Suggestions(val list: List<PromotionSuggestion>) : UiModel()

    data class Banners(val list: List<PromotionBannerDetail>) : UiModel()

    data class Empty(val title: TextData) : UiModel()

    /**
     * A single instance with no data, so every Map reference is the same object.
     */
    object Map : UiModel()
}
