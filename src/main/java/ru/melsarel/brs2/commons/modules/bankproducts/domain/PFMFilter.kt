/*
 * Holds optional transaction lookup criteria and turns the ones that are set into request
 * parameters keyed as lookupFilter[name]. getAsMap drops null and blank values, so only filled
 * criteria are sent. isEmpty and isNotEmpty both rebuild that map on every call. The date period
 * is kept out of the map and counts only toward isEmpty.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod

class PFMFilter() {
    var chargeType: String? = null
    var transType: String? = null
    var currency: String? = null
    var amountMin: Long? = null
    var amountMax: Long? = null
    var locationSearch: String? = null
    private var bankSearch: String? = null
    private var MCC: String? = null

    @LocalData
    var dates: DatesPeriod? = null

    fun getAsMap(): Map<String, String> {
        val rawFilters = hashMapOf(
                "lookupFilter[chargeType]" to chargeType,
                "lookupFilter[transType]" to transType,
                "lookupFilter[currency]" to currency,
                "lookupFilter[amountMin]" to amountMin?.toString(),
                "lookupFilter[amountMax]" to amountMax?.toString(),
                "lookupFilter[locationSearch]" to locationSearch,
                "lookupFilter[bankSearch]" to bankSearch,
                "lookupFilter[MCC]" to MCC
        )

        val filters = mutableMapOf<String, String>()
        for ((key, value) in rawFilters) {
            // Blank strings are skipped as well as nulls. Amounts are turned into text first, so
            // an amountMin of 0 is still sent as "0".
            if (!value.isNullOrBlank()) {
                filters[key] = value
            }
        }

        return filters
    }

    val isEmpty: Boolean get() = getAsMap().isEmpty() && dates == null


    /**
     * This checks only the map, so a filter that holds nothing but dates gives false here and
     * false from isEmpty too.
     */
    val isNotEmpty: Boolean get() = getAsMap().isNotEmpty()
}
