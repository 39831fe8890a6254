/*
 * Enumerates credit request states and maps each one, including the UNKNOWN and NULL fallbacks, to
 * a fixed Russian display caption.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

enum class CashCreditStatus {
    NEW, APPROVED, CHECKING, REJECTED, UNKNOWN, NULL;

    fun title(): String = when (this) {
        NEW -> "Новая"
        APPROVED -> "Одобрена банком"
        CHECKING -> "Рассматривается"
        REJECTED -> "Отклонена"
        UNKNOWN -> "Неизвестное значение"
        NULL -> "Значение отсутствует"
    }
}
