package ru.melsarel.brs2.commons.modules.bankproducts.domain

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.util.Date

/**
 * Credit payment.
 *
 * @property date Date at which the payment should be paid
 * @property principalAmount Credit's body repayment amount
 * @property principalRemains Remains of the credit's body to repay
 * @property percentAmount Percents' amount to be paid till this payment
 * @property commissionAmount Commission's amount to be paid till this payment
 * @property statusCode Возможные состояния
 *      ( Для погашения : 0 - текущий платёж по графику
 *      Для отображения : 1 - платёж уже исполнен,
 *                        2 - платёж будущий,
 *                        3 - просроченная задолженность
 * @property isPaid true - платеж осуществлен, false - платеж не был осуществлен
 */
open class CreditPayment: RealmObject() {
    var date: Date? = null
        private set
    var amount: Long? = null
        private set
    var repayAmount: Long? = null
        private set
    var principalAmount: Long? = null
        private set
    /**
     * Unlike its neighbours this field is non-null and defaults to 0, so a missing value reads as
     * fully repaid principal.
     */
    var principalRemains: Long = 0
        private set
    var percentAmount: Long? = null
        private set
    var commissionAmount: Long? = null
        private set
    /**
     * The raw code is stored under the JSON key "status" and persisted, while status is computed
     * on each read and not stored.
     */
    @SerializedName("status") private var statusCode: String? = null
    /**
     * Null when getByCode finds no match for statusCode, so callers must allow for an unknown
     * status.
     */
    val status: CreditPaymentStatus?
        get() = CreditPaymentStatus.getByCode(statusCode)
    var fine: Long? = null
        private set
    var overdueAmount: Long? = null
        private set
    var overduePercent: Long? = null
        private set
    var penalty: Long? = null
        private set
    var isPaid: Boolean? = null
        private set
    var num: Int? = null
        private set
    var isFinal: Boolean? = null
        private set
}
