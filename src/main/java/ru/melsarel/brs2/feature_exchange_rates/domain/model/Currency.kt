/*
 * Models the three currencies shown, each with sale and buy rates kept as strings plus a growth
 * flag per rate; being sealed, a when over Currency can cover every case.
 */
package ru.melsarel.brs2.feature_exchange_rates.domain.model

sealed class Currency {

    data class USD(
        val saleRate: String, val isSaleRateGrow: Boolean,
        val buyRate: String, val isBuyRateGrow: Boolean
    ) : Currency()

    data class EUR(
        val saleRate: String, val isSaleRateGrow: Boolean,
        val buyRate: String, val isBuyRateGrow: Boolean
    ) : Currency()

    data class CNY(
        val saleRate: String, val isSaleRateGrow: Boolean,
        val buyRate: String, val isBuyRateGrow: Boolean
    ) : Currency()

}
