/*
 * Drives the create-transfer flow on screen. Loading shows the progress overlay. Toast and
 * OtpVerification hide the overlay, then show a short toast or the OTP dialog.
 * OtpVerificationSuccess builds the result info with the fragment's context and shows it, and
 * Empty leaves the screen untouched.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.CreateTransferState
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading

internal class CreateTransferStateCollector(
    private val fragment: TransferByPhoneFragment
) : FlowCollector<CreateTransferState> {
    override suspend fun emit(value: CreateTransferState) {
        when (value) {
            CreateTransferState.Empty -> {
                // do nothing
            }

            CreateTransferState.Loading -> {
                fragment.showLoading()
            }

            is CreateTransferState.Toast -> {
                fragment.hideLoading()
                // When getValue() yields null nothing is shown, although the overlay has already
                // been hidden.
                value.toast.getValue()?.let {
                    fragment.toastShort(
                        it.getString(fragment.requireContext())
                    )
                }
            }

            is CreateTransferState.OtpVerification -> {
                fragment.hideLoading()
                value.otp.getValue()?.let { otpData ->
                    fragment.showOtpDialog(otpData)
                }
            }

            is CreateTransferState.OtpVerificationSuccess -> {
                // requireContext() throws if the fragment is detached, so this emission must
                // arrive while it is attached.
                value
                    .resultInfo
                    .build(
                        fragment.requireContext()
                    )
                    .show()
            }
        }
    }

}
