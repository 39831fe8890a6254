/*
 * Status of one execution of a recurring operation, parsed from a server string, with display text
 * and an error flag.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail

import java.util.Locale

import timber.log.Timber

enum class IBRecurringOperationTransactionStatus(
    val text: String,
    val isError: Boolean
) {
    /**
     * isError is true for UNKNOWN, CANCELED, ERROR and RETURNED, and false for DONE, NEW and
     * PROGRESS.
     */
    DONE("Выполнено", false),
    UNKNOWN("Неизвестно", true),
    NEW("Новый", false),
    PROGRESS("Выполняется", false),
    CANCELED("Отменено", true),
    ERROR("Ошибка", true),
    RETURNED("Возвращено", true);

    companion object {
        /**
         * A null or empty value yields UNKNOWN. Otherwise the value is upper-cased, so "returned"
         * becomes RETURNED. Unmatched values are logged and also yield UNKNOWN, which counts as an
         * error.
         */
        fun getFromServerValue(serverValue: String?) =
            if (serverValue == null || serverValue.isEmpty()) UNKNOWN
            else try {
                IBRecurringOperationTransactionStatus.valueOf(serverValue.uppercase(Locale.getDefault()))
            } catch (e: Exception) {
                Timber.e("Unknown IBRecurringOperationTransactionStatus: $serverValue")
                UNKNOWN
            }

    }
}
