/*
 * Pairs a parsed ISO currency code with its display name for one bank.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

data class FastPaymentCurrency(
    val currencyCode: CurrencyIsoCode,
    val currencyName: String,
)
