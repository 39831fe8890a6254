/*
 * Lists the full-repayment states. statusOf matches names exactly and case-sensitively, so any
 * unmatched string, such as "active", returns SUCCESS.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.model.repayment

enum class FullRepaymentStatus {
    ACTIVE, SUCCESS;

    companion object {
        fun statusOf(value: String): FullRepaymentStatus {
            return entries.find {
                it.name == value
            } ?: SUCCESS
        }
    }
}
