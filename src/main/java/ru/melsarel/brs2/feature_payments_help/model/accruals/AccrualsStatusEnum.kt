/*
 * Maps raw status strings onto a fixed set of accrual statuses.
 */
package ru.melsarel.brs2.feature_payments_help.model.accruals

enum class AccrualsStatusEnum {
    NEW_ACCRUAL,
    WAIT_CONFIRMATION_TRANSFER_SYSTEM,
    WAIT_CONFIRMATION_ACCRUAL_SYSTEM,
    PAYMENT_COMPLETED,
    DELETED,
    UNKNOWN;

    companion object {
        private val DEFAULT = UNKNOWN

        /**
         * Uses an exact, case-sensitive name match, so null or unmatched input, such as "paid",
         * yields UNKNOWN.
         */
        fun getStatus(value: String?) = entries.find { it.name == value }?: DEFAULT
    }
}
