package ru.melsarel.brs2.commons.modules.installment.data.server.model

import java.util.Date

class InstallmentPaymentScheduleItemDto {
    val paymentNumber: Int? = null
    val paymentDate: Date? = null
    val paymentAmount: Long? = null
    val percentAmount: Long? = null
    val creditAmount: Long? = null
    val currency: String? = null
    val remainAmount: Long? = null

    /**
     * Checks only the three fields that have no default. A row with null percentAmount,
     * creditAmount, currency or remainAmount still passes.
     */
    fun isValid(): Boolean {
        return paymentNumber != null
                && paymentDate != null
                && paymentAmount != null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentPaymentScheduleItemDto) return false
        if (paymentNumber != other.paymentNumber) return false
        // Date equality compares the millisecond instant, so two Date objects for the same moment
        // match.
        if (paymentDate != other.paymentDate) return false
        if (paymentAmount != other.paymentAmount) return false
        if (percentAmount != other.percentAmount) return false
        if (creditAmount != other.creditAmount) return false
        if (currency != other.currency) return false
        if (remainAmount != other.remainAmount) return false
        return true
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31. Reordering these lines
     * changes the hash values but not equality.
     */
    override fun hashCode(): Int {
        var result = paymentNumber?.hashCode() ?: 0
        result = 31 * result + (paymentDate?.hashCode() ?: 0)
        result = 31 * result + (paymentAmount?.hashCode() ?: 0)
        result = 31 * result + (percentAmount?.hashCode() ?: 0)
        result = 31 * result + (creditAmount?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (remainAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InstallmentPaymentScheduleItemDto(" +
                "paymentNumber=$paymentNumber, " +
                "paymentDate=$paymentDate, " +
                "paymentAmount=$paymentAmount, " +
                "percentAmount=$percentAmount, " +
                "creditAmount=$creditAmount, " +
                "currency=$currency, " +
                "remainAmount=$remainAmount" +
                ")"
    }

}
