/*
 * Lists the kinds of QR transfer, with OTHER as the fallback for any text that matches no kind.
 */
package ru.melsarel.brs2.utils.general_models.models.qr_payments

enum class QrTransferType {
    JURIDICAL_PERSON,
    PAYMENT_BY_FORM,
    FAST_PAYMENT_PURCHASE,
    FAST_PAYMENT_PURCHASE_WITH_SUBSCRIPTION,
    FAST_PAYMENT_ACCOUNT_LINK,
    BUDGET,
    TRANSFER_BY_DETAILS,
    DYNAMIC_PAYER,
    TAX_PAY,
    CUSTOMS_PAY,
    BUDGET_TRANSFER,
    SBER_QR,
    C2G,
    FAST_PAYMENT_PURCHASE_FOREIGN,
    FAST_PAYMENT_PURCHASE_FOREIGN_REFUND,
    FAST_PAYMENT_PURCHASE_INACTIVATED_LINK,
    OTHER;

    companion object {
        /**
         * Compares exact, case-sensitive constant names, so null, "c2g" or any unknown string
         * yields OTHER rather than null or an exception.
         */
        fun getOf(value: String?): QrTransferType {
            return values().find { it.name == value } ?: OTHER
        }
    }
}
