/*
 * Shows cancel-part-repayment events inside a fragment. A lifecycle-bound collector reads each
 * event from the view model's event stream and sends it to a loading callback, toast, dialog,
 * bottom sheet, OTP dialog or result screen. The private helpers only copy event fields into
 * shared UI utilities. Because they call requireContext or requireActivity, they must run while
 * the fragment is attached.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.ui

import androidx.fragment.app.Fragment

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.PartRepaymentViewModelApi
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.state.CancelPartRepaymentEvents
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showDialogBottomSheet
import ru.melsarel.brs2.utils.toastShort

fun Fragment.observeCancelPartRepaymentState(viewModel: PartRepaymentViewModelApi,
                                             otpDialog: OtpDialog,
                                             showLoading: (show: Boolean) -> Unit = {},
                                             partRepaymentIsCancel: () -> Unit = {}) {
    // Collection runs only while the view is at least STARTED and restarts each time it
    // returns there, so dialogs and toasts are never shown to a stopped view.
    observeOnLifecycle {
        // An element whose getValue() returns null is skipped entirely, including the loading
        // reset below.
        viewModel.eventState.collect { data ->
            data.getValue()?.let { event ->
                if (event !is CancelPartRepaymentEvents.Loading) {
                    // Any event other than Loading hides the spinner first, even None, so a
                    // spinner from an earlier Loading is cleared by whatever event follows it.
                    showLoading(false)
                }

                when (event) {
                    // None only triggers the loading reset above and shows nothing.
                    CancelPartRepaymentEvents.None -> { }
                    CancelPartRepaymentEvents.Loading -> showLoading(true)
                    is CancelPartRepaymentEvents.Toast -> toastShort(event.msg)
                    is CancelPartRepaymentEvents.ResultInfo -> showResultInfo(partRepaymentIsCancel, event)
                    is CancelPartRepaymentEvents.Dialog -> showDialog(event)
                    is CancelPartRepaymentEvents.BottomSheetDialog -> showBottomSheet(event)
                    is CancelPartRepaymentEvents.OtpData -> showOtp(viewModel, otpDialog, event)
                }
            }
        }
    }
}

private fun Fragment.showBottomSheet(state: CancelPartRepaymentEvents.BottomSheetDialog) {
    requireContext().showDialogBottomSheet(state.title,
        state.message,
        state.positiveButton,
        state.positiveButtonAction,
        state.negativeButton,
        state.negativeButtonAction)
}

private fun Fragment.showDialog(state: CancelPartRepaymentEvents.Dialog) {
    requireContext().showDialog(state.title,
        state.message,
        state.positiveButton,
        state.positiveButtonAction,
        state.negativeButton,
        state.negativeButtonAction)
}

private fun Fragment.showOtp(viewModel: PartRepaymentViewModelApi,
                             otpDialog: OtpDialog,
                             state: CancelPartRepaymentEvents.OtpData) {
    // The OTP dialog is attached to the activity's fragment manager, not this fragment's child
    // manager. The view model is passed as its resend callback.
    otpDialog.init(
        requireActivity().supportFragmentManager,
        state.url,
        state.otp.otpId,
        state.otp.confirmType)
        .resendOtpCallback(viewModel)
        .fullExpanded()
        .dontNavigateBackWhenDismissResult()
        .show()
}

private fun Fragment.showResultInfo(partRepaymentIsCancel: () -> Unit,
                                    state: CancelPartRepaymentEvents.ResultInfo) {
    // The caller's cancel callback runs before the result dialog is built and shown.
    partRepaymentIsCancel()
    state.resultInfo.build(requireContext()).show()
}
