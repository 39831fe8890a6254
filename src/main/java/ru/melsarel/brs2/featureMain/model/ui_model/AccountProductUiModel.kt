/*
 * Data class for an account row in a product list. Every property it overrides is also passed to
 * the ProductInfo constructor.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * parentData is a var but still part of equals and hashCode, so changing it changes equality.
 */
data class AccountProductUiModel(
    override val id: Long,
    override val image: ImageData,
    override val title: TextData,
    override val money: List<ProductBalance> = emptyList(),
    override val isHideMoney: Boolean = false,
    override var parentData: Any? = null,
    override val isArrested: Boolean = false,
) : ProductInfo(
    id = id,
    image = image,
    title = title,
    money = money,
    isHideMoney = isHideMoney,
    parentData = parentData,
    isArrested = isArrested
)
