/*
 * Credit detail stored in Realm that also carries the server's error fields. The schedule arrives
 * in creditPaymentsSchedule, which Realm ignores. updateCalculatedFields copies it into the stored
 * paymentsSchedule, and updateCreditData also records the id and the load day. The extension
 * functions turn a Credit and its payments into schedule models, giving defaults for missing
 * values.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

import java.util.Date

import ru.melsarel.brs2.commons.annotations.LocalData
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

open class Credit : RealmObject(), BankProductDetail, IServerResult {

    private var idBlank: String? = null
    var infoBar: CreditInfoBar? = null
        private set
    var signDate: Date? = null
        private set
    var rate: String? = null
        private set
    @Ignore
    private var creditPaymentsSchedule: ItemList<CreditPayment>? = null
    @LocalData
    var paymentsSchedule: RealmList<CreditPayment>? = null
        private set
    var loanAmount: Long? = null
        private set
    var term: Int? = null
        private set
    private var repayAmount: Long? = null
    var remainsAmount: Long? = null
        private set
    private var repayAmountWithBalance: Long? = null
    private var principalRemains: Long? = null
    /**
     * Under Gson, the JSON key finalRequest fills this property.
     */
    @SerializedName("finalRequest")
    var isFinalRequest: Boolean? = null
        private set
    var earlyPartLoanRepayment: EarlyPartLoanRepayment? = null
        private set
    var creditVacations: CreditVacations? = null
        private set
    /**
     * The four error fields are ignored by Realm, so they are never persisted.
     */
    @Ignore
    override var errorText: String? = null
    @Ignore
    override var errorDescription: String? = null
    @Ignore
    override var status: Int? = null
    @Ignore
    override var suggestion: String? = null

    /** Set by updateCreditData once the detail has come from the server. */
    @LocalData var creditDataLoaded: Boolean? = null

    /** Day of the last server load, in DateUtils.rfc2445 form (yyyyMMdd). */
    @LocalData var dateUpd: String? = null

    /** Stamps idBlank, fills the calculated fields and marks the detail as loaded today. */
    fun updateCreditData(idBlank: String) {
        setIdBlank(idBlank)
        // The copy runs before the loaded flag is set. On an object whose ignored list is null,
        // such as one read back from Realm, this leaves paymentsSchedule as an empty list.
        updateCalculatedFields()
        creditDataLoaded = true
        dateUpd = DateUtils.rfc2445.format(Date())
    }

    override fun updateCalculatedFields() {
        // The old list is always replaced by a new one. A null schedule or null items gives an
        // empty list, never null.
        val l: RealmList<CreditPayment> = RealmList()
        creditPaymentsSchedule?.items?.let { l.addAll(it) }
        paymentsSchedule = l
    }

    open fun getIdBlank(): String? = idBlank

    override fun setIdBlank(idBlank: String?) {
        this.idBlank = idBlank
    }
}

/**
 * A null isFinalRequest becomes false, and a missing schedule becomes an empty list.
 */
fun Credit.toPaymentScheduleModel(): CreditPaymentScheduleModel {
    return CreditPaymentScheduleModel(
        isFinalRequest ?: false,
        paymentsSchedule?.map { it.toModel() }.orEmpty(),
    )
}

/**
 * Null num, amount, status, isFinal and isPaid become 0, 0L, NULL, false and false. A null date
 * becomes the current time. The other amounts pass through as nullable values.
 */
fun CreditPayment.toModel(): CreditPaymentScheduleItemModel {
    return CreditPaymentScheduleItemModel(
        num ?: 0,
        date ?: Date(),
        amount ?: 0L,
        repayAmount,
        principalAmount,
        principalRemains,
        percentAmount,
        commissionAmount,
        status ?: CreditPaymentStatus.NULL,
        fine,
        overdueAmount,
        overduePercent,
        penalty,
        isFinal ?: false,
        isPaid ?: false,
    )
}
