package ru.melsarel.brs2.feature_card_info.presenter

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_card_info.domain.detail_info.CompositeDetailInfoUseCase

/**
 * Has no body, so failures of the detail flow emit nothing and leave the UI state untouched.
 */
internal class CardDetailInfoErrorHandler {

    // Errors of the detail flow are swallowed here
    suspend fun invoke(
        collector: FlowCollector<CompositeDetailInfoUseCase.CompositeDetailInfoState>,
        cause: Throwable,
    ) {
    }
}
