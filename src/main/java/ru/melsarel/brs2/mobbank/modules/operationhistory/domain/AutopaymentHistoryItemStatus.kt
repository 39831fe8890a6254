/*
 * Maps raw autopayment status strings to enum values and each value to a display title.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

enum class AutopaymentHistoryItemStatus {
    SUCCESS, FAILED, UNKNOWN, NULL;

    fun title() = when (this) {
        SUCCESS -> "Исполнено"
        FAILED -> "Расторгнуто"
        NULL -> "Значение отсутствует"
        else -> "Неизвестное значение"
    }

    companion object {
        fun fromString(string: String): AutopaymentHistoryItemStatus {
            // The input is upper-cased first, so "success" yields SUCCESS. Any text that matches
            // no known name yields UNKNOWN.
            return when (string.toUpperCase()) {
                "SUCCESS" -> SUCCESS
                "FAILED" -> FAILED
                "NULL" -> NULL
                else -> UNKNOWN
            }
        }
    }
}
