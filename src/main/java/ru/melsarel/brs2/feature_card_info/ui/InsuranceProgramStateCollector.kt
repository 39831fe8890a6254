/*
 * Maps each InsuranceProgramState from the view model onto DetailInfoFragment by showing or hiding
 * the loader, opening the OTP dialog, showing a toast, closing the OTP dialog, or showing the
 * success result. Empty, OtpVerification and Toast hide the loading indicator, while Success and
 * ResultInfo leave it as it is.
 */
package ru.melsarel.brs2.feature_card_info.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_card_info.model.states.InsuranceProgramState
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.toastShort

suspend fun DetailInfoFragment.observeInsuranceProgramState(): Nothing =
    viewModel.insuranceProgramState.collect(
        InsuranceProgramStateCollector(
            fragment = this
        )
    )

private class InsuranceProgramStateCollector(
    val fragment: DetailInfoFragment,
) : FlowCollector<InsuranceProgramState> {
    override suspend fun emit(value: InsuranceProgramState) {
        when (value) {
            // Empty still hides the loader, so returning to this state clears an indicator left on
            // by Loading.
            InsuranceProgramState.Empty -> {
                fragment.hideLoading()
            }

            InsuranceProgramState.Loading -> {
                fragment.showLoading()
            }

            is InsuranceProgramState.OtpVerification -> {
                fragment.hideLoading()
                value.otp.getValue()?.let(fragment::showOtpDialog)
            }

            is InsuranceProgramState.Toast -> {
                fragment.hideLoading()
                value.toast.getValue()?.let { fragment.toastShort(it) }

            }

            is InsuranceProgramState.Success -> {
                // The value from getValue() is not used. A non-null result only signals that the
                // OTP dialog should close, and a null result leaves the dialog open.
                value.info.getValue()?.let {
                    // закрываем диалог OTP после успешной верификации
                    fragment.hideOtpDialog()
                }
            }
            is InsuranceProgramState.ResultInfo -> {
                // Shows the result only when getValue() returns non-null.
                value.resultInfo.getValue()?.let(fragment::showInsuranceSuccessResult)
            }
        }
    }

}
