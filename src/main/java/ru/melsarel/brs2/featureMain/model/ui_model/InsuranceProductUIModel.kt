/*
 * Data class that forwards id, image, title, caption and parentData to the ProductInfo constructor
 * while overriding those properties; caption defaults to empty string text and status to null.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

data class InsuranceProductUIModel(
    override val id: Long,
    override val image: ImageData,
    override val title: TextData,
    override val status: StatusProductUI? = null,
    override val caption: TextData = TextData.StringText(""),
    override var parentData: Any? = null
) : ProductInfo(
    id,
    image,
    title = title,
    caption = caption,
    parentData = parentData
)
