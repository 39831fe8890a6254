/*
 * Passes one subscription accrual to the flow collector unchanged, suspending until the collector
 * has accepted it.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.model.payments.SubscriptionAccrual

internal suspend fun emitSubscriptionAccrual(
    collector: FlowCollector<SubscriptionAccrual>,
    accrual: SubscriptionAccrual,
) {
    collector.emit(accrual)
}
