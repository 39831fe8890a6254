/*
 * Passes a Favorite.SubscriptionFastPaymentInfo list unchanged to the receiving FlowCollector's
 * emit, which suspends until the downstream collector finishes with it.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite

private suspend fun FlowCollector<List<Favorite.SubscriptionFastPaymentInfo>>.emitFastPaymentSubscriptions(
    list: List<Favorite.SubscriptionFastPaymentInfo>
) = emit(list)
