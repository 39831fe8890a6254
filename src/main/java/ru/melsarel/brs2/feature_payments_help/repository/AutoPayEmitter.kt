/*
 * Passes a Favorite.AutoPay list unchanged to the receiving FlowCollector's emit, suspending until
 * downstream collection of it finishes.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite

private suspend fun FlowCollector<List<Favorite.AutoPay>>.emitAutoPay(list: List<Favorite.AutoPay>) = emit(list)
