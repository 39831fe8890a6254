/*
 * Maps a server status string onto a fixed set of operation states and decides whether cancelling
 * is allowed.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model

import java.util.Locale

import timber.log.Timber

/**
 * Описывает статус операции
 */
enum class IBRecurringOperationStatus(
    private val text: String
) {
    DONE("Выполнено"),
    UNKNOWN("Неизвестно"),
    NEW("Новый"),
    PROGRESS("В работе"),
    CANCELED("Отменено"),
    ERROR("Ошибка");

    /**
     * Cancelling is allowed only while the operation is in PROGRESS.
     */
    fun isCancelEnabled() = this == PROGRESS

    companion object {
        /**
         * A null or empty value yields UNKNOWN. Otherwise the value is upper-cased, so "progress"
         * becomes PROGRESS. A value that matches no constant is logged and also yields UNKNOWN.
         */
        fun getFromServerValue(serverValue: String?) =
            if (serverValue == null || serverValue.isEmpty()) UNKNOWN
            else try {
                IBRecurringOperationStatus.valueOf(serverValue.uppercase(Locale.getDefault()))
            } catch (e: Exception) {
                Timber.e("Unknown IBRecurringOperationStatus: $serverValue")
                UNKNOWN
            }
    }
}
