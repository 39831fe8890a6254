/*
 * Payment kinds by schedule, each with a display title.
 */
package ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model

enum class RecurringPaymentType {
    RECURRING,  // Регулярный перевод
    SCHEDULED,  // Отложенный перевод
    NULL        // Разовый платёж
    ;

    /**
     * NULL, a one-off payment, gets an empty title.
     */
    fun title(): String {
        return when (this) {
            RECURRING -> "Регулярный перевод"
            SCHEDULED -> "Отложенный перевод"
            NULL -> ""
        }
    }
}
