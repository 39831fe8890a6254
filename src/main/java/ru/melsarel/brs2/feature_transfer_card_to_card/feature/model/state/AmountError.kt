/*
 * Describes why an entered amount is rejected: a balance check that carries a text, or a min or
 * max limit that carries its value.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

sealed class AmountError(
    open val value: ProductBalance = ProductBalance.NaN
) {
    /**
     * BalanceCheck keeps the default value ProductBalance.NaN, so only the two limit errors set
     * value.
     */
    data class BalanceCheck(val text: TextData) : AmountError()
    data class MaxError(override val value: ProductBalance) : AmountError()
    data class MinError(override val value: ProductBalance) : AmountError()
}
