/*
 * Holds a minimum and maximum transfer amount in one currency.
 */
package ru.melsarel.brs2.utils.general_models.models.fast_payments

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

data class TransferLimitModel (
    val min: Double,
    val max: Double,
    val currency: CurrencyIsoCode
)
