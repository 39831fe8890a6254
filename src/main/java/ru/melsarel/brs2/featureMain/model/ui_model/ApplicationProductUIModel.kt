package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * additionalForMoney exists only here and is not passed to ProductInfo. Title and caption default
 * to empty StringText, not TextData.empty. parentData is a var inside equals and hashCode, so
 * mutating it while the instance sits in a set or diff list changes its identity.
 */
data class ApplicationProductUIModel(
    override val id: Long,
    override val image: ImageData,
    override val isTransparentImage: Boolean = false,
    override val title: TextData = TextData.StringText(""),
    override val status: StatusProductUI? = null,
    override val money: List<ProductBalance> = emptyList(),
    override val isHideMoney: Boolean = false,
    val additionalForMoney: TextData = TextData.empty,
    override val caption: TextData = TextData.StringText(""),
    override var parentData: Any? = null,
    override val isIntBalance: Boolean = false,
    override val isRedSticker: Boolean = false,
    override val isBackgroundGreenColor: Boolean = false,
) : ProductInfo(
    id = id,
    image = image,
    isTransparentImage = isTransparentImage,
    title = title,
    status = status,
    money = money,
    isHideMoney = isHideMoney,
    caption = caption,
    parentData = parentData,
    isRedSticker = isRedSticker,
    isBackgroundGreenColor = isBackgroundGreenColor
)
