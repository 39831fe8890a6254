package ru.elletix.feature_refinance.feature.ui.utils

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.elletix.feature_refinance.feature.model.ui.UiEvents
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort

/** Request key under which a newly sent reference goes back to the refinance detail screen. */
internal const val NEW_REFERENCE_REQUEST_KEY = "REFINANCE_NEW_REFERENCE_REQUEST_KEY"
internal const val NEW_REFERENCE_RESULT_KEY = "REFINANCE_NEW_REFERENCE_RESULT_KEY"

/**
 * Shows the events every refinance screen shares; returns false for the screen's own ones.
 */
internal fun Fragment.showCommonEvent(event: UiEvents): Boolean {
    when (event) {
        is UiEvents.Dialog -> showDialog(event.dialog)
        is UiEvents.Toast -> toastShort(event.message)
        is UiEvents.Selector -> event.selector.build(requireContext()).show()
        is UiEvents.ResultLayout -> event.layout.build(requireContext()).show()
        is UiEvents.SaveReferenceInfoToBundle ->
            setFragmentResult(NEW_REFERENCE_REQUEST_KEY, bundleOf(NEW_REFERENCE_RESULT_KEY to event.newReference))
        else -> return false
    }
    return true
}

/**
 * Opens the OTP dialog of an operation the screen sends; a resend goes back to [resendOtpCallback],
 * which also shows the operation's own result once the code is confirmed.
 */
internal fun Fragment.showOtpDialog(otpDialog: OtpDialog, event: UiEvents.OtpData, resendOtpCallback: ResendOtpCallback) =
    otpDialog.init(requireActivity().supportFragmentManager, event.url, event.otp.otpId, event.otp.confirmType)
        .resendOtpCallback(resendOtpCallback)
        .show()
