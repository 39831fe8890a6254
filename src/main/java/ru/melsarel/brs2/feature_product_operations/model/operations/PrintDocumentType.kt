/*
 * Lists printable document kinds and parses names back into them.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

enum class PrintDocumentType {
    PAYMENT_ORDER,
    TRANSACTION_CHECK,
    OPERATION_CERTIFICATE,
    UNKNOWN;

    companion object {
        /**
         * Yields null, not UNKNOWN, for null, unmatched text or "UNKNOWN" itself; matching is
         * case-sensitive.
         */
        fun valueOf(value: String?): PrintDocumentType? {
            return when (value) {
                PAYMENT_ORDER.name -> PAYMENT_ORDER
                TRANSACTION_CHECK.name -> TRANSACTION_CHECK
                OPERATION_CERTIFICATE.name -> OPERATION_CERTIFICATE
                else -> null
            }
        }
    }
}
