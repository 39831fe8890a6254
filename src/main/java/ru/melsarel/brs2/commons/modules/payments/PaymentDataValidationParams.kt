package ru.melsarel.brs2.commons.modules.payments

/**
 * Every check is on by default; callers switch off the ones that don't apply to their payment
 * type.
 */
open class PaymentDataValidationParams(
    /**
     * Делать ли проверку наличия средств на счете списания (с учетом комиссии)
     */
    val checkRemains: Boolean = true,

    /**
     * Проверку нуленового значения суммы (т.е. что введена какая-нибудь сумма)
     */
    val checkNonZeroAmount: Boolean = true,

    /**
     * Проверку лимитов операции
     */
    val checkOperationLimits: Boolean = true,

    /**
     * Проверку выбора расч счета для списания
     */
    val checkHasSource: Boolean = true,

    /**
     * Имя поля, для которого производится валидация (чтобы соотнести ошибку с полем)
     */
    val amountKeyName: String = "AMOUNT"
) {
    /**
     * Shared instance with all checks enabled and key "AMOUNT", used as validate()'s default.
     */
    companion object {
        val DEFAULT = PaymentDataValidationParams()
    }
}
