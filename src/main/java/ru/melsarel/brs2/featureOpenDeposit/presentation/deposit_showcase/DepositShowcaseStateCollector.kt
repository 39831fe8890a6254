/*
 * Turns each deposit showcase state into fragment updates. Loading shows the progress indicator.
 * Success hides it and submits the list. Error hides it, clears the list and shows the message as
 * a short toast.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_showcase

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal class DepositShowcaseStateCollector(
    private val fragment: DepositShowcaseFragment
) : FlowCollector<ScreenState<List<DepositShowcaseModel>>> {
    override suspend fun emit(value: ScreenState<List<DepositShowcaseModel>>) {
        when (value) {
            is ScreenState.Error -> {
                fragment.showLoading(false)

                fragment.updateList(listOf())

                fragment.toastShort(value.msg)
            }

            // Empty leaves the current list and loading indicator unchanged.
            ScreenState.Empty -> {}
            ScreenState.Loading -> {
                fragment.showLoading(true)
            }

            is ScreenState.Success -> {
                fragment.showLoading(false)

                fragment.updateList(value.value)
            }
        }
    }
}
