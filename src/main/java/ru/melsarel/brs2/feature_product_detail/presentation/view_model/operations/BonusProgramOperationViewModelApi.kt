/*
 * Defines the bonus operations screen's contract: a state flow and an event flow, setup calls, and
 * handlers for date range and search text. Its search items are BonusProgramOperationsBlock.Item.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations

import androidx.core.util.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.melsarel.brs2.feature_product_detail.data.model.bonus_program.BonusProgramOperationsBlock
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.view_model.SearchFieldViewModel

interface BonusProgramOperationViewModelApi : SearchFieldViewModel<BonusProgramOperationsBlock.Item> {
    fun getEvents(): StateFlow<EventData<BonusProgramOperationsEvents>>

    fun getViewState(): StateFlow<BonusProgramOperationsViewState>

    /**
     * Call before loading so work runs in the caller's scope. initInputData must also come before
     * getBonusProgramOperations.
     */
    fun init(viewModelScope: CoroutineScope)

    fun initInputData(code: String, balanceCurrency: String)

    fun getBonusProgramOperations()

    fun onNewDateRangeClick(newRange: Pair<Long, Long>)

    fun onSearchTextChanged(text: String)
}
