package ru.melsarel.brs2.feature_spend_operations.model.ui

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * General pager format for pager with donuts data
 *
 * @property title - title for the pager body
 * @property amount - total amount which will be divided into parts
 * @property donutDataList - list containing data about parts of total amount
 * @property selectedDonutDataId - id of the selected part
 * @property subcategoryId - id of the subcategory
 *
 */
data class DonutPagerUiModel(
    val title: TextData,
    val amount: ProductBalance,
    val donutDataList: List<DonutData>,
    val selectedDonutDataId: Int? = null,
    val subcategoryId: Int? = null
): Item
