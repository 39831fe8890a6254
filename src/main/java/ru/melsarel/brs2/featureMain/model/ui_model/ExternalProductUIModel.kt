/*
 * Holds display data for an external product. It passes no money or hide-money values, so
 * ProductInfo's own values apply to them, and the caption defaults to an empty string.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

data class ExternalProductUIModel(
    override val id: Long,
    override val image: ImageData,
    override val title: TextData,
    override val caption: TextData = TextData.StringText(""),
    override var parentData: Any? = null,
    override val isArrested: Boolean = false,
) : ProductInfo(
    id = id,
    image = image,
    title = title,
    caption = caption,
    parentData = parentData,
    isArrested = isArrested
)
