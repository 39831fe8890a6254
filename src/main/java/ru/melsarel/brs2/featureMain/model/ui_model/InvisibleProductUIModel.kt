/*
 * Data class that passes every one of its properties to the ProductInfo constructor, adding
 * balances, a hide-money flag and an arrest flag to the base fields.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Defaults give no status, no balances, visible money, an empty caption and a non-arrested
 * product.
 */
data class InvisibleProductUIModel(
    override val id: Long,
    override val image: ImageData,
    override val title: TextData,
    override val status: StatusProductUI? = null,
    override val money: List<ProductBalance> = emptyList(),
    override val isHideMoney: Boolean = false,
    override val caption: TextData = TextData.StringText(""),
    override var parentData: Any? = null,
    override val isArrested: Boolean = false
) : ProductInfo(
    id,
    image,
    title = title,
    money = money,
    isHideMoney = isHideMoney,
    status = status,
    caption = caption,
    parentData = parentData,
    isArrested = isArrested
)
