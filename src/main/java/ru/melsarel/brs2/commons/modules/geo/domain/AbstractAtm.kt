/*
 * Base for ATM points of interest: it keeps hours, location, subway and currency lists behind
 * private setters, and updateCalculatedFields turns them into the 24-hour flag and the RUR/EUR/USD
 * flags. Currency checks match substrings without regard to case, so RUB must be rewritten to RUR
 * before the flags are derived.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import android.text.TextUtils

/**
 * Общие свойства банкоматов
 */
abstract class AbstractAtm : Poi() {

    var workingHours: String? = null
        private set
    var partnerId: String? = null
        private set

    private var availability: String? = null
    var locationDetails: String? = null
        private set
    var subway: String? = null
        private set
    var cashInCurrencies: String? = null
        private set
    var cashOutCurrencies: String? = null
        private set

    override fun updateCalculatedFields() {
        cashInCurrencies = cashInCurrencies?.replace("RUB", "RUR")
        cashOutCurrencies = cashOutCurrencies?.replace("RUB", "RUR")
        val workingHours: String? = workingHours
        set24H(workingHours?.contains("КРУГЛОСУТОЧНО", true) ?: false)
        // A currency counts if cash-out lists it, or, when cash-out is null or empty, if cash-in
        // lists it; e.g. cash-out null and cash-in "RUB,USD" (now "RUR,USD") set RUR and USD but
        // not EUR.
        setRur(isCashOutCurrency("RUR") || TextUtils.isEmpty(cashOutCurrencies) && isCashInCurrency("RUR"))
        setEur(isCashOutCurrency("EUR") || TextUtils.isEmpty(cashOutCurrencies) && isCashInCurrency("EUR"))
        setUsd(isCashOutCurrency("USD") || TextUtils.isEmpty(cashOutCurrencies) && isCashInCurrency("USD"))
    }

    override fun containsText(queryText: String): Boolean =
        super.containsText(queryText) || subway?.contains(queryText, true) ?: false

    val operativeStatus: String?
        get() = when (availability) {
            "ENABLED" -> "Работает"
            "DISABLED" -> "Не работает"
            "DEDICATED" -> "В режиме работы организации"
            "UNKNOWN" -> "Неизвестен"
            else -> null
        }

    fun isCashInCurrency(currency: String): Boolean =
        cashInCurrencies?.contains(currency, true) ?: false

    fun isCashOutCurrency(currency: String): Boolean =
        cashOutCurrencies?.contains(currency, true) ?: false
}
