/*
 * Turns a transaction response into its domain form without throwing on missing fields: the id
 * becomes empty, the date stays null and the status is resolved from the raw code.
 */
@file:JvmName("IBRecurringOperationTransactionDTOKt")

package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.model

import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationTransaction
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationTransactionStatus

fun IBRecurringOperationTransactionDTO.toDomain(): IBRecurringOperationTransaction {
    val id = id ?: ""
    // Uses the date-time formatter, unlike the date-only formatter of the other converters.
    val date = date?.let { DateUtils.serverDateTimeJodaFormatter.parseLocalDateTime(it) }
    val status = IBRecurringOperationTransactionStatus.getFromServerValue(statusCode)
    return IBRecurringOperationTransaction(id, date, status)
}
