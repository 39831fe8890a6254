/*
 * Reacts to serviceChargeState by toggling a loading indicator labelled with the wait_please
 * string and by opening a dialog on Error or Success. The loader is set once per emission, before
 * the branch on the state.
 */
package ru.melsarel.brs2.feature_card_info.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.states.ServiceChargeState
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toTextData

suspend fun DetailInfoFragment.observeServiceChargeState(): Nothing = viewModel.serviceChargeState.collect(
    ServiceChargeStateCollector(
        fragment = this
    )
)

private class ServiceChargeStateCollector(
    val fragment: DetailInfoFragment
) : FlowCollector<ServiceChargeState> {
    override suspend fun emit(state: ServiceChargeState) {
        // Runs for every state. The flag is true only for Loading, so any other state, including
        // those the when ignores, hides the indicator.
        fragment.showLoading(state is ServiceChargeState.Loading, R.string.wait_please.toTextData())
        when (state) {
            is ServiceChargeState.Error -> {
                // Error and Success each open their dialog only when getValue() returns a non-null
                // value.
                state.dialog.getValue()?.let { fragment.showDialog(it) }
            }

            is ServiceChargeState.Success -> {
                state.info.getValue()?.let(fragment::showServiceChargeDialog)
            }

            else -> Unit
        }

    }
}
