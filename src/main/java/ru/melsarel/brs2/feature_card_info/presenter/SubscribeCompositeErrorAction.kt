/*
 * Receives a collector and the error thrown by the composite detail-info flow but uses neither, so
 * nothing is emitted to the collector.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.feature_card_info.domain.detail_info.CompositeDetailInfoUseCase

internal class SubscribeCompositeErrorAction {
    suspend operator fun invoke(
        collector: FlowCollector<in CompositeDetailInfoUseCase.CompositeDetailInfoState>,
        throwable: Throwable
    ) {
        // Upstream errors are swallowed here
    }
}
