package ru.melsarel.brs2.feature_payments_help.model.accruals

/**
 * Kind of an accrual's payment, as the server names it in paymentTypeEnum.
 */
enum class PaymentType {
    TAX_PAY,
    TAX_PAY_FOREIGN,
    CUSTOMS_PAY,
    CUSTOMS_PAY_FOREIGN,
    GIBDD_PAY,
    BUDGET_OTHER_PAY,
    JURIDICAL_PERSON,
    UNKNOWN;

    companion object {
        /**
         * Matches the constant name case-insensitively; a name the app does not know gives
         * UNKNOWN.
         */
        fun getPayment(value: String): PaymentType =
            entries.firstOrNull { it.name == value.uppercase() } ?: UNKNOWN
    }
}
