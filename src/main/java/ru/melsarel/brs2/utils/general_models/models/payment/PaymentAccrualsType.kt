/*
 * Models the accrual a payment targets as a sealed Parcelable hierarchy, so an exhaustive when
 * over it needs no else branch.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class PaymentAccrualsType : Parcelable {

    @Parcelize
    data class GibddOrTax(val categoryId: Int, val internalId: Long, val type: AccrualTypeEnum) : PaymentAccrualsType()

    @Parcelize
    data class Subscription(val categoryId: Int, val internalId: Long, val payeeId: Int, val subscriptionId: Long, val type: AccrualTypeEnum) : PaymentAccrualsType()

    @Parcelize
    data class HCS(val categoryId: Int, val internalId: Long, val type: AccrualTypeEnum) : PaymentAccrualsType()

    /**
     * This is the only case without a category or type; it carries just the uin string.
     */
    @Parcelize
    data class UIN(val uin: String) : PaymentAccrualsType()

}
