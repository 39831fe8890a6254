/*
 * AccrualStatus lists the accrual states, each with an integer code, and answers display questions
 * about a state. getByCode maps numeric codes, and fromString maps constant names. Both fall back
 * to UNKNOWN.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

import timber.log.Timber

enum class AccrualStatus(private val status: Int) {
    UNKNOWN(0),
    DELETED(-1),
    NEW_ACCRUAL(1),
    PAYMENT_COMPLETED(4),
    WAIT_CONFIRMATION_ACCRUAL_SYSTEM(2),
    CONFIRMATION_TRANSFER_SYSTEM(3);

    /**
     * Only the three in-progress states are shown; UNKNOWN, DELETED and PAYMENT_COMPLETED are
     * hidden.
     */
    fun isVisible(): Boolean {
        return when (this) {
            NEW_ACCRUAL -> true
            WAIT_CONFIRMATION_ACCRUAL_SYSTEM -> true
            CONFIRMATION_TRANSFER_SYSTEM -> true
            else -> false
        }
    }

    fun isNewAccrual(): Boolean {
        return this == NEW_ACCRUAL
    }

    fun isClickable(): Boolean {
        return isNewAccrual()
    }

    companion object {
        /**
         * Null, 0 and any unlisted code (for example 7) all give UNKNOWN.
         */
        fun getByCode(integer: Int?): AccrualStatus {
            return when (integer) {
                -1 -> DELETED
                1 -> NEW_ACCRUAL
                2 -> WAIT_CONFIRMATION_ACCRUAL_SYSTEM
                3 -> CONFIRMATION_TRANSFER_SYSTEM
                4 -> PAYMENT_COMPLETED
                else -> UNKNOWN
            }
        }

        /**
         * Matches the constant name such as "NEW_ACCRUAL", not the numeric code. "1" fails
         * valueOf, is logged and gives UNKNOWN.
         */
        fun fromString(s: String?): AccrualStatus {
            return if (s == null) UNKNOWN
            else try {
                AccrualStatus.valueOf(s)
            } catch (e: Exception) {
                Timber.e(e)
                UNKNOWN
            }
        }
    }

}
