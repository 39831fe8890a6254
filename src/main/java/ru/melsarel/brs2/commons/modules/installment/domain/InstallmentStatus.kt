/*
 * Lists the installment states, each with a Russian display label.
 */
package ru.melsarel.brs2.commons.modules.installment.domain

enum class InstallmentStatus {
        NEW,
        ACTIVE,
        CANCELLED,
        CLOSED,
        UNKNOWN;

    val statusText
        get() = when (this) {
            NEW -> "Заявка на рассмотрении"
            ACTIVE -> "Оформлена"
            CANCELLED -> "Отменена"
            CLOSED -> "Полностью оплачена"
            UNKNOWN -> "Неизвестно"
        }
}
