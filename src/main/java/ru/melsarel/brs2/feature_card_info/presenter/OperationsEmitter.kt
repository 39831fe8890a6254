/*
 * Acts as a flow collector for operations view states, inserting the operations of each emitted
 * state into the view model's UI list.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.OperationsViewState

internal class OperationsEmitter(
    private val viewModel: CardCarouselViewModel,
) : FlowCollector<OperationsViewState> {

    override suspend fun emit(value: OperationsViewState) {
        viewModel.updateUiState { copy(uiList = uiList.insertOperations(value.operations)) }
    }
}
