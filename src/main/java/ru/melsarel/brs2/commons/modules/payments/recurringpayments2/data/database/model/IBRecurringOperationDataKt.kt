/*
 * Maps a recurring operation between its stored Realm record and its domain model. Enum names are
 * turned back into enums, and server-format date strings are parsed into Joda LocalDate values.
 * toData reverses each step with the same formatter.
 */
@file:JvmName("IBRecurringOperationDataKt")

package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.model

import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentPeriodKind
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperationKind

import timber.log.Timber

fun IBRecurringOperationData.toDomain(): IBRecurringOperation {
   return IBRecurringOperation(
      id = id,
      title = title,
      amount = amount,
      currency = currency,
      kind = try {
         // A stored name that matches no constant falls back to UNKNOWN without logging, unlike
         // period below.
         IBRecurringOperationKind.valueOf(kind)
      } catch (e: Exception) {
         IBRecurringOperationKind.UNKNOWN
      },
      logo = logo,
      startDate = DateUtils.serverDateJodaFormatter.parseLocalDate(startDate),
      endDate = endDate?.let { DateUtils.serverDateJodaFormatter.parseLocalDate(it) },
      period = try {
         RecurringPaymentPeriodKind.valueOf(period)
      } catch (e: Exception) {
         Timber.e(e)
         RecurringPaymentPeriodKind.NULL
      },
      serverOrder = serverOrder
   )
}

fun IBRecurringOperation.toData(): IBRecurringOperationData {
   return IBRecurringOperationData(
      id = id,
      title = title,
      amount = amount,
      currency = currency,
      kind = kind.name,
      logo = logo,
      startDate = DateUtils.serverDateJodaFormatter.print(startDate),
      endDate = endDate?.let { DateUtils.serverDateJodaFormatter.print(it) },
      period = period.name,
      serverOrder = serverOrder
   )
}
