/*
 * Bundles the term options with min and max bounds and a currency code in one value.
 */
package ru.melsarel.brs2.feature_cash_credit.model

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

data class StaticData(
    val terms: List<TermModel>,
    val min: Double,
    val max: Double,
    val currencyIsoCode: CurrencyIsoCode
)
