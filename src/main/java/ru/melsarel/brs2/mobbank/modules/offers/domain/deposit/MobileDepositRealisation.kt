/*
 * Holds one deposit product's terms as a Realm object filled by Gson, where the pay period and pay
 * mode arrive as raw strings. The payPeriod and payMode getters turn those strings into enums on
 * every read; PayMode is what PercentCalculcationFactory switches on, and PayPeriod is the type
 * the calculation strategies take.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.deposit

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class MobileDepositRealisation : RealmObject() {
    var id: String? = null
    var title: String? = null

    @SerializedName("payPeriod")
    private var payPeriodStr: String? = null

    @SerializedName("payMode")
    private var payModeStr: String? = null
    private var isAutoProlongation: Boolean? = null
    private var isPartialWithdrawPermitted: Boolean? = null
    private var isRefillPermitted: Boolean? = null
    lateinit var currency: String

    /**
     * Upper-cases the stored string and matches it to a constant name, so "quarterly" gives
     * QUARTERLY; a null string throws NullPointerException, and an unmatched one throws
     * IllegalArgumentException rather than yielding UNKNOWN.
     */
    val payPeriod: PayPeriod
        get() = PayPeriod.valueOf(payPeriodStr!!.toUpperCase())

    /**
     * Parses payModeStr the same way, with the same exceptions.
     */
    val payMode: PayMode
        get() = PayMode.valueOf(payModeStr!!.toUpperCase())

    fun isAutoProlongation(): Boolean? = isAutoProlongation
    fun isRefillPermitted(): Boolean? = isRefillPermitted
    fun isPartialWithdrawPermitted(): Boolean? = isPartialWithdrawPermitted

    enum class PayPeriod {
        MONTHLY, QUARTERLY, TERMEND, DAY2, UNKNOWN;

        fun title(): String {
            return when (this) {
                MONTHLY -> "Ежемесячно"
                QUARTERLY -> "Ежеквартально"
                TERMEND -> "На конец срока вклада"
                DAY2 -> "На второй рабочий день"
                UNKNOWN -> "Неизвестное значение"
            }
        }
    }

    enum class PayMode {
        CAPITALIZATION, ENROLLMENT, UNKNOWN;

        fun title(): String {
            return when (this) {
                CAPITALIZATION -> "Капитализация"
                ENROLLMENT -> "Зачисление на счет, с которого открыт вклад"
                UNKNOWN -> "Неизвестный тип"
            }
        }
    }
}
