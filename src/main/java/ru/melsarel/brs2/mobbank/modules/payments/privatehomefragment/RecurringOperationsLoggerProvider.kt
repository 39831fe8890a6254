/*
 * Exposes LoggerFactory's recurring-operations logger as a no-argument function returning Logger,
 * fetched on each call.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

internal object RecurringOperationsLoggerProvider : () -> Logger {

    override fun invoke(): Logger {
        return LoggerFactory.recurringOperationsLogger()
    }
}
