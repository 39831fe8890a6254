/*
 * Maps recurring operation list items from the server into domain objects, keeping each item's
 * position in the server list. The list converter logs and skips any item whose conversion throws,
 * so one bad item never drops the whole list.
 */
@file:JvmName("IBRecurringOperationDtoKt")

package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.model

import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentPeriodKind
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperationKind

import timber.log.Timber

fun IBRecurringOperationDto.toDomain(listIndex: Int): IBRecurringOperation {
    val id = id ?: throw IllegalArgumentException("id is null")
    val name = title ?: "Данные отсутствуют"
    val amount = amount ?: 0L
    val currency = currency ?: "RUR"
    // Payment wins when both flags are true. If neither flag is true, including when both are
    // null, the item is rejected.
    val kind = when {
        isPayment ==  true -> IBRecurringOperationKind.PAYMENT
        isTransfer == true -> IBRecurringOperationKind.TRANSFER
        else -> throw IllegalArgumentException("wrong payment kind (isPayment: $isPayment, isTransfer: $isTransfer)")
    }
    val logo = logo
    val startDate = startDate?.let { DateUtils.serverDateJodaFormatter.parseLocalDate(it) }
        ?: throw IllegalArgumentException("startDate is null")
    val endDate = endDate?.let { DateUtils.serverDateJodaFormatter.parseLocalDate(it) }
    val periodKind = RecurringPaymentPeriodKind.fromServerValue(period)
    return IBRecurringOperation(
        id, name, amount, currency, kind, logo, startDate, endDate, periodKind, listIndex
    )
}

/**
 * Indexes come from the input list, so they can have gaps after skips: if item 1 fails, the
 * results carry indexes 0 and 2.
 */
fun List<IBRecurringOperationDto>.toDomain(): List<IBRecurringOperation> {
    val result = mutableListOf<IBRecurringOperation>()
    forEachIndexed { index, dto ->
        try {
            result += dto.toDomain(index)
        } catch (e: Exception) {
            Timber.e(e, "wrong IBRecurringPaymentDto, id: ${dto.id} title: ${dto.title}")
        }
    }
    return result
}
