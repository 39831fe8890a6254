/*
 * Period kinds of a recurring payment, parsed from server strings and falling back to NULL.
 */
package ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model

import timber.log.Timber

enum class RecurringPaymentPeriodKind {
    DAILY,      // Ежедневно
    WEEKLY,     // Еженедельно
    MONTHLY,    // Ежемесячно
    ONCE,       // Однократно(одноразовый платёж)
    NULL,       // Нет(разовый платёж)
    ;

    companion object {
        /**
         * Case is ignored, so "weekly" gives WEEKLY. Null gives NULL without logging. An unknown
         * name such as "yearly" makes valueOf throw, which is logged through Timber and also gives
         * NULL.
         */
        fun fromServerValue(s: String?): RecurringPaymentPeriodKind {
            return try {
                if (s == null) NULL else valueOf(s.toUpperCase())
            } catch (e: Exception) {
                Timber.e(e, "Unknown period value: $s")
                NULL
            }
        }
    }
}
