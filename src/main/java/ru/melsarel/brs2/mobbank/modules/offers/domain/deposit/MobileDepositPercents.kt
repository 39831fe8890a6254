/*
 * Holds one rate tier of a deposit offer for a single currency: inclusive amount and period ranges
 * plus rate strings, read from JSON under shorter keys and stored by Realm. A null upper bound
 * means no limit, and matchesAmount and matchesPeriod treat it as MAX_VALUE.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.deposit

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class MobileDepositPercents : RealmObject() {
    private var id: String? = null
    private var currency: String? = null
    @SerializedName("minPeriod")
    private var minDepositPeriod: Int = 0

    @SerializedName("maxPeriod")
    private var maxDepositPeriod: Int? = null

    @SerializedName("minAmount")
    private var minDepositAmount: Long = 0

    @SerializedName("maxAmount")
    private var maxDepositAmount: Long? = null

    private var percentRate: String? = null
    private var percentRateCapitalisation: String? = null
    private var title: String? = null

    fun getMinDepositPeriod(): Int = minDepositPeriod
    fun getMaxDepositPeriod(): Int? = maxDepositPeriod

    fun getMinDepositAmount(): Long = minDepositAmount
    fun getMaxDepositAmount(): Long? = maxDepositAmount

    fun getPercentRate(): String? = percentRate
    fun getPercentRateCapitalisation(): String? = percentRateCapitalisation
    fun getCurrency(): String? = currency

    /**
     * Example: with min 1000 and max null, 1000 and any larger amount match, while 999 does not.
     */
    fun matchesAmount(amount: Long): Boolean =
        minDepositAmount <= amount && amount <= (maxDepositAmount ?: Long.MAX_VALUE)

    fun matchesPeriod(period: Int): Boolean =
        minDepositPeriod <= period && period <= (maxDepositPeriod ?: Int.MAX_VALUE)
}
