/*
 * Holds display data for an installment card built by the toUiData mappers. countIntstallments is
 * the only field not passed to ProductInfo, and the caption and arrest state are left to the base
 * class.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

data class InstallmentProductUIModel(
    override val id: Long,
    override val image: ImageData,
    override val title: TextData,
    override val money: List<ProductBalance> = emptyList(),
    override val isHideMoney: Boolean = false,
    val countIntstallments: Int = 0,
    override var parentData: Any? = null,
) : ProductInfo(
    id = id,
    image = image,
    title = title,
    money = money,
    isHideMoney = isHideMoney,
    parentData = parentData,
)
