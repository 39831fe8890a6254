/*
 * Holds the product settings operations with a header that defaults to the operations string.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.utils.help_data.TextData

data class ProductSettingsBlock(
    val header: TextData = TextData.set(R.string.operations),
    val operations: List<ProductSettingsUiModel>
)
