/*
 * ProductInfo variant for a preapproved suggestion. It overrides each shared property and passes
 * the same values on to the ProductInfo constructor. It adds additionalForMoney, an extra text
 * tied to the money balances. By default the title is empty text, there is no status and the
 * balance list is empty. parentData is a var, so it can be reassigned after construction.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

data class SuggestionPreapprovedProductUIModel(
    override val id: Long,
    override val image: ImageData,
    override val isTransparentImage: Boolean = true,
    override val title: TextData = TextData.StringText(""),
    override val status: StatusProductUI? = null,
    override val money: List<ProductBalance> = listOf(),
    val additionalForMoney: TextData = TextData.empty,
    override var parentData: Any? = null
) : ProductInfo(
    id = id,
    image = image,
    isTransparentImage = isTransparentImage,
    title = title,
    status = status,
    money = money,
    parentData = parentData,
)
