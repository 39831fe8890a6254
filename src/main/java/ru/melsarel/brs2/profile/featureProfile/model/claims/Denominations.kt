/*
 * Pairs a currency with its banknote denominations, where each Denomination's count is mutable.
 */
package ru.melsarel.brs2.profile.featureProfile.model.claims

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

data class Denominations(
    val currency: CurrencyIsoCode,
    val denominations: List<Denomination>
)
