/*
 * Describes a credit product row for the UI by passing its fields on to the ProductInfo base. The
 * single optional debt balance becomes the base's balance list, so a null debt gives an empty list
 * and a present one gives a one-element list.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Only debt is a new property here; every other parameter overrides a base member, and parentData
 * stays a mutable var.
 */
data class CreditProductUIModel(
    override val id: Long,
    override val image: ImageData,
    override val isTransparentImage: Boolean = false,
    override val title: TextData,
    override val status: StatusProductUI? = null,
    val debt: ProductBalance? = null,
    override val isHideMoney: Boolean = false,
    override val caption: TextData = TextData.StringText(""),
    override val isRedSticker: Boolean = false,
    override val isBackgroundGreenColor: Boolean = false,
    override var parentData: Any? = null,
    override val isArrested: Boolean = false,
    override val coolingOffPeriodStatus: StatusProductUI? = null
) :
    ProductInfo(
        id,
        image,
        isTransparentImage,
        title,
        status,
        listOfNotNull(debt)
        ,
        isHideMoney,
        caption,
        isRedSticker = isRedSticker,
        isBackgroundGreenColor = isBackgroundGreenColor,
        parentData = parentData,
        isArrested = isArrested,
        coolingOffPeriodStatus = coolingOffPeriodStatus
    )
