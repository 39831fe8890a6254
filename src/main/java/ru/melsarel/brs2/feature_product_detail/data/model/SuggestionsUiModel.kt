/*
 * Wraps a list of suggestion models so it can be shown as a UI item.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel
import ru.melsarel.brs2.utils.ui_base.Item

data class SuggestionsUiModel(
    val list: List<SuggestionModel>
) : Item
