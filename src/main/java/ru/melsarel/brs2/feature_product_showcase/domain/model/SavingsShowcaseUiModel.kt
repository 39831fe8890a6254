/*
 * Savings showcase screen state: product items, a loading flag and a title, defaulting to not
 * loading and empty.
 */
package ru.melsarel.brs2.feature_product_showcase.domain.model

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class SavingsShowcaseUiModel(
    val products: List<Item>,
    val isLoading: Boolean = false,
    val title: TextData = TextData.empty,
)
