/*
 * Pairs a source and a target balance with a numeric rate and its display text.
 */
package ru.melsarel.brs2.utils.general_models.models.transfer

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class ConversionRate(
    val source: ProductBalance,
    val target: ProductBalance,
    val rate: Double,
    val rateInfo: String
)
