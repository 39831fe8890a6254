/*
 * One virtual card type available for issue: its payment system, currency, optional minimum and
 * maximum amount limits, and bin, which the mapper defaults to empty.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.model

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class VirtualCardTypeModel(
    val paymentSystem: String?,
    val currency: CurrencyIsoCode,
    val minLimit: ProductBalance?,
    val maxLimit: ProductBalance?,
    val bin: String,
)
