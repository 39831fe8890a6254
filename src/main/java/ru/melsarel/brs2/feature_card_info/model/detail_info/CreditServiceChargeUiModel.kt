/*
 * Bundles service charge display data for a card screen; only the title is required, and the dates
 * and balances are nullable.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

data class CreditServiceChargeUiModel(
    val title: TextData,
    val annualFeeNextDate: TextData?,
    val turnoverDate: TextData?,
    val turnover: ProductBalance?,
    val turnoverToDiscount: ProductBalance?,
)
