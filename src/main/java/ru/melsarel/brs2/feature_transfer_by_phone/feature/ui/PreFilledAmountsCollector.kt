/*
 * Fills the amount panel's bottom sheet with quick amounts when the view model supplies a list,
 * and ignores the Empty state.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.PreFilledAmountsState

internal class PreFilledAmountsCollector(
    private val fragment: TransferByPhoneFragment
) : FlowCollector<PreFilledAmountsState> {
    override suspend fun emit(value: PreFilledAmountsState) {
        val binding = fragment.binding
        when (value) {
            is PreFilledAmountsState.PreFilledAmountList -> binding.enterAmountPanel.setSettingsForSetAmountMoneyBottomSheet {
                // The standard add-amount item goes first, followed by an amount line built from
                // the supplied pre-filled amounts.
                it.addItemAddAmountStandard()
                    .addItemAmountLine(value.preFilledAmountsList)
            }

            is PreFilledAmountsState.Empty -> {
                // do nothing
            }
        }
    }

}
