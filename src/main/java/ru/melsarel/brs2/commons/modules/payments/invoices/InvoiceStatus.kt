/*
 * The four invoice states, plus a parser that never fails.
 */
package ru.melsarel.brs2.commons.modules.payments.invoices

import timber.log.Timber

enum class InvoiceStatus {
    PROCESSED,
    NEW,
    CANCELLED,
    TIMEDOUT;

    companion object {
        /**
         * error tolerant fromString
         */
        fun fromString(value: String?): InvoiceStatus {
            // Null, empty or unmatched names become CANCELLED. Matching is case-sensitive, so
            // "new" yields CANCELLED here, while Invoice.invoiceStatus uppercases first.
            if (value.isNullOrEmpty()) {
                return CANCELLED
            }
            return try {
                InvoiceStatus.valueOf(value)
            } catch (e: Exception) {
                Timber.e(e)
                CANCELLED
            }
        }
    }
}
