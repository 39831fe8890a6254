/*
 * Passes a Payment list unchanged to the receiving FlowCollector's emit, suspending until the
 * downstream collector handles it.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.model.payments.Payment

private suspend fun FlowCollector<List<Payment>>.emitPayments(list: List<Payment>) = emit(list)
