/*
 * Emits the whole template list as one value to the collector, keeping its given order.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite

internal suspend fun emitTemplates(
    collector: FlowCollector<List<Favorite.Template>>,
    list: List<Favorite.Template>,
) {
    collector.emit(list)
}
