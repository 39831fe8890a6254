/*
 * Pairs an optional title with an optional balance for pre-filling a transfer amount.
 */
package ru.melsarel.brs2.feature_payments_help.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

data class TransferPreFilledAmountModel(
    val title: TextData?,
    val amount: ProductBalance?,
)
