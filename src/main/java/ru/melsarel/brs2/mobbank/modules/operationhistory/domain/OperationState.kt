/*
 * Lists the statuses an operation can have and maps each one to a Russian display label and a
 * status-circle drawable.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.mobbank.R

enum class OperationState{
    EXECUTED,
    APPROVED,
    FAILED,
    PREPARED,
    PROCESSED,
    CANCELLED,
    REJECTED,
    NEW,
    NULL,
    UNKNOWN;

    /**
     * NULL and UNKNOWN both fall to the else branch and get the unknown-status label.
     */
    fun title() = when (this) {
        EXECUTED -> "Исполнено"
        APPROVED -> "Ожидается"
        FAILED -> "Ошибка"
        PREPARED -> "Подготовлено"
        PROCESSED -> "Отправлено в банк"
        CANCELLED -> "Отменено пользователем"
        REJECTED -> "Отказано"
        NEW -> "Новая заявка"
        else -> "Неизвестный статус"

    }
    /**
     * Several states share a drawable: EXECUTED and PROCESSED, APPROVED and PREPARED, REJECTED and
     * CANCELLED. FAILED, NULL and UNKNOWN all get the undefined/failed circle.
     */
    fun imageId() = when (this) {
        NEW -> R.drawable.ic_list_icon_status_circle_new
        EXECUTED,
        PROCESSED -> R.drawable.ic_list_icon_status_circle_executed
        APPROVED,
        PREPARED -> R.drawable.ic_list_icon_status_circle_approved
        REJECTED,
        CANCELLED -> R.drawable.ic_list_icon_status_circle_rejected_cancelled
        else -> R.drawable.ic_list_icon_status_circle_undefined_failed
    }
}
