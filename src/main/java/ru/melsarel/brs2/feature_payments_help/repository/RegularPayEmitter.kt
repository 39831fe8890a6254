/*
 * Passes a Favorite.RegularPay list unchanged to the receiving FlowCollector's emit, suspending
 * until the downstream collector has handled the list.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite

private suspend fun FlowCollector<List<Favorite.RegularPay>>.emitRegularPay(list: List<Favorite.RegularPay>) =
    emit(list)
