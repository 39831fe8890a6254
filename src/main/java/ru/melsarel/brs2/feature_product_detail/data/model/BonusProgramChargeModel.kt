/*
 * Pairs a required text with a loading flag that defaults to false, as an Item.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class BonusProgramChargeModel(
    val isLoading: Boolean = false,
    val text: TextData,
) : Item
