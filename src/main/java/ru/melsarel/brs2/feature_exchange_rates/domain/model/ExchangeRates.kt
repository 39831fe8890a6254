/*
 * Snapshot of rates: date and time as strings plus a list of Currency entries.
 */
package ru.melsarel.brs2.feature_exchange_rates.domain.model

data class ExchangeRates(
    val date: String,
    val time: String,
    val currencies: List<Currency>
)
