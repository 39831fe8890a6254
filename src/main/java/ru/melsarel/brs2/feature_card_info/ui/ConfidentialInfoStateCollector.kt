/*
 * Turns each ConfidentialInfoState emitted by the view model into an action on DetailInfoFragment:
 * a loading indicator, an OTP dialog, a short toast or the confidential info display. The observe
 * function passes a private collector to collect, and the collector's emit switches on the state.
 */
package ru.melsarel.brs2.feature_card_info.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_card_info.model.states.ConfidentialInfoState
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.toastShort

/**
 * Returns Nothing because collect on this flow never completes normally, so the call suspends
 * until its coroutine is cancelled.
 */
suspend fun DetailInfoFragment.observeConfidentialInfoState(): Nothing =
    viewModel.confidentialInfoState.collect(
        ConfidentialInfoStateCollector(
            fragment = this
        )
    )

private class ConfidentialInfoStateCollector(
    val fragment: DetailInfoFragment,
) : FlowCollector<ConfidentialInfoState> {
    override suspend fun emit(value: ConfidentialInfoState) {
        when (value) {
            ConfidentialInfoState.Empty -> Unit
            ConfidentialInfoState.Loading -> fragment.showLoading()
            is ConfidentialInfoState.OtpVerification -> {
                fragment.hideLoading()
                // The dialog opens only when getValue() returns non-null. Otherwise the screen
                // keeps only the loader being hidden.
                value.otp.getValue()?.let(fragment::showOtpDialog)
            }

            is ConfidentialInfoState.Toast -> {
                fragment.hideLoading()
                value.toast.getValue()?.let { fragment.toastShort(it) }
            }

            is ConfidentialInfoState.ConfidentialInfo -> {
                value.info.getValue()?.let(fragment::showConfidentialInfo)
            }
        }
    }

}
