package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/** Модель для отображения информации о дебетовой/кредитной карте */
data class CardProductUIModel(
    override val id: Long,
    override val image: ImageData,
    override val isTransparentImage: Boolean = false,
    override val title: TextData,
    override val status: StatusProductUI? = null,
    override val money: List<ProductBalance> = listOf(),
    override val isHideMoney: Boolean = false,
    override val caption: TextData = TextData.StringText(""),
    override val isShowSbpLogo: Boolean = false,
    /** Карта явлется дополнительной */
    val isAdditionalCard: Boolean = false,
    override val isRedSticker: Boolean = false,
    override val isBackgroundGreenColor: Boolean = false,
    override var parentData: Any? = null,
    override val isArrested: Boolean = false,
    val cardType: TextData? = null,
    override val coolingOffPeriodStatus: StatusProductUI? = null
) : ProductInfo(
    id = id,
    image = image,
    isTransparentImage = isTransparentImage,
    title = title,
    status = status,
    money = money,
    isHideMoney = isHideMoney,
    caption = caption,
    isShowSbpLogo = isShowSbpLogo,
    isRedSticker = isRedSticker,
    isBackgroundGreenColor = isBackgroundGreenColor,
    parentData = parentData,
    isArrested = isArrested,
    coolingOffPeriodStatus = coolingOffPeriodStatus
)
