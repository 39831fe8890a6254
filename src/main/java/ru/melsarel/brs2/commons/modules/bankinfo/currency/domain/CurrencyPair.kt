/*
 * A dated currency pair with its bid and ask rates.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.currency.domain

import java.util.Date

class CurrencyPair(
    private val date: Date,
    val baseCurrencyCode: String,
    val quotedCurrencyCode: String,
    val bid: Double,
    val ask: Double) {
    private val code = "$baseCurrencyCode/$quotedCurrencyCode"

    companion object {
        /**
         * NULL is matched by reference, as the class defines no equals.
         */
        val NULL = CurrencyPair(Date(0), "", "", 0.0, 0.0)
    }
}
