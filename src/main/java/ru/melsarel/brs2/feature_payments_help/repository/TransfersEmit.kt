/*
 * Emits transfers as one list sorted ascending by order; sortedBy is stable, so ties keep input
 * order.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer

internal suspend fun emitSortedTransfers(
    collector: FlowCollector<List<Transfer>>,
    list: List<Transfer>,
) {
    collector.emit(list.sortedBy { it.order })
}
