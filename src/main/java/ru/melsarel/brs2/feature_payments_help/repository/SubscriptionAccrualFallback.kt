/*
 * Emits a single SubscriptionAccrual built from its no-argument constructor, so collectors still
 * receive one value.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.model.payments.SubscriptionAccrual

internal suspend fun emitEmptySubscriptionAccrual(collector: FlowCollector<SubscriptionAccrual>) {
    collector.emit(SubscriptionAccrual())
}
