/*
 * Extends BaseStateServiceAccrual with bill details and an optional discount, passing the shared
 * fields up to the base constructor. hasDiscount, isDiscountActive and discountMessage build on
 * each other. A message appears only when both discount fields are set, the status is clickable
 * and the discount date is still in the future.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.utils.DateUtils

class StateServiceAccrual(
    private val className: String,
    val id: String,
    contractorId: String,
    amount: Long,
    currency: String,
    serverOrder: Int,
    status: AccrualStatus,
    val uin: String?,
    val billDate: Date,
    val payeeName: String,
    val billFor: String,
    val discountSize: String?,
    val discountDate: Date?,
    val payerStatusHidden: String,
    val payeeAccountNumberHidden: String,
    val payeeInnHidden: String,
    val payeeBikHidden: String
) : BaseStateServiceAccrual(
    serverOrder = serverOrder,
    contractorId = contractorId,
    status = status,
    amount = amount,
    currency = currency
) {

    fun hasDiscount(): Boolean {
        return discountDate != null && discountSize != null
    }

    /**
     * Checks the clock on every call, so the answer can change over time. With discountDate at
     * millisecond T, a call at T-1 returns true and a call at T returns false.
     */
    fun isDiscountActive(): Boolean {
        if (!hasDiscount()) return false
        if (!status.isClickable()) return false
        return System.currentTimeMillis() < discountDate!!.time
    }

    val fullOrDiscountedAmount: Long
        get() = amount

    /**
     * Formats the date with DateUtils.simpleFormatter and places discountSize, followed by a
     * percent sign, into a Russian phrase. Returns null otherwise.
     */
    fun discountMessage(): String? {
        return if (hasDiscount() && isDiscountActive() && discountDate != null) {
            val discountDateString = DateUtils.simpleFormatter.format(discountDate!!)
            "с учётом скидки $discountSize%, действующей до $discountDateString"
        } else {
            null
        }
    }

    companion object {
        val NULL = StateServiceAccrual("", "NULL_ID", "", 0, "RUR", 0, AccrualStatus.UNKNOWN, "uin-null", Date(), "", "", "", Date(), "", "", "", "")
    }
}
