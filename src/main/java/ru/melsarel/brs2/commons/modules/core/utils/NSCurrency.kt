package ru.melsarel.brs2.commons.modules.core.utils

object NSCurrency {

    /**
     * The currency's short mark for messages: its sign where one is known ("USD" gives "$"),
     * otherwise the code itself.
     */
    fun getCurrencyAbbreviation(currencyCode: String?): String =
        CurrencyAndNumbers.getCurrencySignOrCode(currencyCode)
}
