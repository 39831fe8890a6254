/*
 * Maps a bonus program model onto a product card for the main screen, deriving a numeric id and
 * taking activity from the balance's active flag; the data class forwards its fields to
 * ProductInfo.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.isInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import kotlin.math.floor

/**
 * Passes amountBonus to ProductInfo as money only when isActive, so an inactive program's card
 * gets an empty money list.
 */
data class BonusProductUIModel(
    override val id: Long,
    override val image: ImageData,
    override val title: TextData,
    val amountBonus: ProductBalance,
    override val isHideMoney: Boolean = false,
    override var parentData: Any? = null,
    override val status: StatusProductUI? = null,
    val isActive: Boolean = false,
) : ProductInfo(
    id,
    image,
    title = title,
    status = status,
    money = if (isActive) listOf(amountBonus) else emptyList(),
    isHideMoney = isHideMoney,
    parentData = parentData,
)

fun BonusProgramModel.toUiData(isHideMoney: Boolean = false): BonusProductUIModel {
    /**
     * Falls back from cardId to contractId to the digits of programId, e.g. "bp-42" gives 42; with
     * no digits it becomes -1.
     */
    val realId = productId.cardId ?: productId.contractId ?: programId.filter { it.isDigit() }
        .ifEmpty { "-1" }
        .toLong()
    /**
     * An inactive balance gets a green attach status in place of a money line.
     */
    return BonusProductUIModel(
        id = realId.toLong(),
        image = image.toImageData(),
        title = name.toTextData(),
        amountBonus = balance.value.copy(
            amount = if (balance.value.amount.isInt()) floor(balance.value.amount) else balance.value.amount,
        ),
        isHideMoney = isHideMoney,
        status = if (balance.active) null
        else StatusProductUI(title = TextData.set(R.string.attach), color = StatusProductUI.Companion.Color.GREEN),
        isActive = balance.active,
    )
}
