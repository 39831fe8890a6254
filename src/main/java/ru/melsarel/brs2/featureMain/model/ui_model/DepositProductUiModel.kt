/*
 * Holds display data for a deposit product and passes every field to the ProductInfo constructor,
 * so code written against ProductInfo can use it. Balances default to empty, and the hide-money
 * and arrest flags default to off.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * parentData is a var, so the attached object can be swapped after construction, while all other
 * fields stay read-only.
 */
data class DepositProductUiModel(
    override val id: Long,
    override val image: ImageData,
    override val title: TextData,
    override val money: List<ProductBalance> = emptyList(),
    override val isHideMoney: Boolean = false,
    override val caption: TextData,
    override var parentData: Any? = null,
    override val isArrested: Boolean = false,
) : ProductInfo(
    id = id,
    image = image,
    title = title,
    money = money,
    isHideMoney = isHideMoney,
    caption = caption,
    parentData = parentData,
    isArrested = isArrested
)
