/*
 * Shows cancel-full-repayment events from a view model in a fragment's UI. The public observer
 * collects the view model's event stream while the fragment's view is started and unwraps each
 * event. It turns the loading indicator off for any event other than Loading, then hands the event
 * to a private helper that shows a bottom sheet, dialog, OTP dialog, result dialog or toast.
 * Callers may pass loading and cancellation callbacks, which default to doing nothing.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.ui.cancel

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.launch

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_credit_full_repayment.api.FullRepaymentViewModelApi
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.cancel.CancelFullRepaymentEvents
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.cancel.CancelFullRepaymentEvents.BottomSheetDialog
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.cancel.CancelFullRepaymentEvents.Dialog
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.cancel.CancelFullRepaymentEvents.Loading
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.cancel.CancelFullRepaymentEvents.OtpData
import ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.cancel.CancelFullRepaymentEvents.ResultInfo
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showDialogBottomSheet
import ru.melsarel.brs2.utils.toastShort

fun Fragment.observeCancelFullRepaymentState(
    viewModel: FullRepaymentViewModelApi,
    otpDialog: OtpDialog,
    showLoading: (Boolean) -> Unit = {},
    fullRepaymentIsCancel: () -> Unit = {}
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection stops when the view drops below STARTED and restarts on return, so no dialog
        // is shown while the view is stopped; scoping to viewLifecycleOwner ends it with the view.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.eventState.collect {
                // An event whose getValue returns null is skipped whole, so it neither hides the
                // loading indicator nor shows anything.
                val state = it.getValue() ?: return@collect
                // Hiding first means any later event, None included, ends a spinner that an
                // earlier Loading started.
                if (state != Loading) {
                    showLoading(false)
                }
                when (state) {
                    CancelFullRepaymentEvents.None -> {}

                    CancelFullRepaymentEvents.Loading -> {
                        showLoading(true)
                    }

                    is BottomSheetDialog -> showBottomSheet(state)

                    is Dialog -> showDialog(state)

                    is OtpData -> showOtp(viewModel, otpDialog, state)

                    is ResultInfo -> showResultInfo(fullRepaymentIsCancel, state)

                    is CancelFullRepaymentEvents.Toast -> {
                        toastShort(state.msg)
                    }
                }
            }
        }
    }
}

/**
 * Copies the event's title, message and both button labels and actions straight into the bottom
 * sheet; showDialog below does the same for a plain dialog.
 */
private fun Fragment.showBottomSheet(state: BottomSheetDialog) {
    requireContext().showDialogBottomSheet(
        title = state.title,
        message = state.message,
        positiveButton = state.positiveButton,
        positiveButtonAction = state.positiveButtonAction,
        negativeButton = state.negativeButton,
        negativeButtonAction = state.negativeButtonAction
    )
}

private fun Fragment.showDialog(state: Dialog) {
    requireContext().showDialog(
        title = state.title,
        message = state.message,
        positiveButton = state.positiveButton,
        positiveButtonAction = state.positiveButtonAction,
        negativeButton = state.negativeButton,
        negativeButtonAction = state.negativeButtonAction
    )
}

private fun Fragment.showOtp(
    viewModel: FullRepaymentViewModelApi,
    otpDialog: OtpDialog,
    state: OtpData
) {
    // Uses the activity's fragment manager rather than this fragment's own, and passes the view
    // model as the handler for resend requests.
    otpDialog.init(
        fragmentManager = requireActivity().supportFragmentManager,
        networkOTP = state.url,
        otpId = state.otp.otpId,
        confirmType = state.otp.confirmType
    ).resendOtpCallback(viewModel)
        .fullExpanded()
        .dontNavigateBackWhenDismissResult()
        .show()
}

private fun Fragment.showResultInfo(
    fullRepaymentIsCancel: () -> Unit,
    state: ResultInfo
) {
    // The caller's callback runs before the result dialog is built and shown.
    fullRepaymentIsCancel()
    val resultDialog = state.resultInfo
    // requireContext throws if the fragment is no longer attached when the result event arrives.
    requireContext().let { ctx ->
        resultDialog.build(ctx).show()
    }
}
