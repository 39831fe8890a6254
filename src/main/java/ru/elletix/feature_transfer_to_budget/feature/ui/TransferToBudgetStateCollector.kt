/*
 * Renders each emitted screen state on the fragment: the loading indicator is set from isLoading
 * first, then the fragment binds its views to that same state.
 */
package ru.elletix.feature_transfer_to_budget.feature.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetState
import ru.melsarel.brs2.uikit.progress_layout.showLoading

class TransferToBudgetStateCollector (
    private val fragment: TransferToBudgetFragment
) : FlowCollector<TransferToBudgetState> {
    override suspend fun emit(value: TransferToBudgetState) {
        fragment.showLoading(value.isLoading)
        fragment.bindViews(value)
    }
}
