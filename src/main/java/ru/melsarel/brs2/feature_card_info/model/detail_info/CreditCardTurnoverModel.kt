/*
 * Holds a credit card's turnover over a period from dateBegin to dateEnd, with a separate
 * turnoverToDiscount balance.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

data class CreditCardTurnoverModel(
    val dateBegin: TextData,
    val dateEnd: TextData,
    val turnover: ProductBalance,
    val turnoverToDiscount: ProductBalance
)
