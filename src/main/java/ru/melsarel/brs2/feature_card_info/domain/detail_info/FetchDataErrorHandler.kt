/*
 * Records a loading failure by emitting a copy of the current composite state with the throwable
 * wrapped in EventData as its error.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.utils.help_data.EventData

internal class FetchDataErrorHandler(
    private val useCase: CompositeDetailInfoUseCase
) {

    suspend fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        useCase._compositeState.emit(
            useCase.compositeState.value.copy(error = EventData(e))
        )
    }
}
