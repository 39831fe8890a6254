/*
 * Holds the map's ATM filter options as mutable flags and turns the per-currency flags into
 * comma-separated codes for cash-in and cash-out.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

/**
 * Данные по фильтру банкоматов для отображения на карте
 */
data class BankAtmFilter(
    var showBankAtm: Boolean = true,
    var only24H: Boolean = false,
    var onlyInRUR: Boolean = false,
    var onlyInUSD: Boolean = false,
    var onlyInEUR: Boolean = false,
    var onlyOutRUR: Boolean = false,
    var onlyOutUSD: Boolean = false,
    var onlyOutEUR: Boolean = false,
    var openNow: Boolean? = null,
    var openWeekend: Boolean? = null
) {

    /**
     * Codes always come in RUR, USD, EUR order; e.g. onlyInRUR and onlyInEUR give "RUR,EUR", and
     * no flags give null rather than an empty string.
     */
    fun getInCurrencyString(): String? =
        mutableListOf<String>().apply {
            if (onlyInRUR) add("RUR")
            if (onlyInUSD) add("USD")
            if (onlyInEUR) add("EUR")
        }.let {
            when {
                it.isNotEmpty() -> it.joinToString(",")
                else -> null
            }
        }

    fun getOutCurrencyString(): String? =
        mutableListOf<String>().apply {
            if (onlyOutRUR) add("RUR")
            if (onlyOutUSD) add("USD")
            if (onlyOutEUR) add("EUR")
        }.let {
            when {
                it.isNotEmpty() -> it.joinToString(",")
                else -> null
            }
        }

    companion object {
        /**
         * ALL is a single shared instance with mutable fields, so any change to it is seen
         * wherever ALL is used.
         */
        val ALL = BankAtmFilter()
    }
}
