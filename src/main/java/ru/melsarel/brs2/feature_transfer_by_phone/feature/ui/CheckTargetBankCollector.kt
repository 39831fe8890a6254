/*
 * Maps target-bank check states onto the fragment's loading indicator: Loading shows it and Empty
 * hides it, and no other part of the screen is touched.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.CheckTargetBankState
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading

class CheckTargetBankCollector(
    private val fragment: TransferByPhoneFragment,
) : FlowCollector<CheckTargetBankState> {
    override suspend fun emit(value: CheckTargetBankState) {
        when (value) {
            is CheckTargetBankState.Empty -> {
                // showLoading and hideLoading are progress-layout extensions called on the
                // fragment itself, not on its binding.
                fragment.hideLoading()
            }

            is CheckTargetBankState.Loading -> {
                fragment.showLoading()
            }
        }
    }


}
