/*
 * Extends ResendOtpCallback with a hook that gets the OtpFeatureModel plus success and failure
 * callbacks for a custom result dialog.
 */
package ru.melsarel.brs2.featureOtpVerificationApi

import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.rest_api.utils.ApiException

interface ShowCustomResultDialogCallback: ResendOtpCallback {
    fun showCustomResultDialog(model: OtpFeatureModel, onSuccess: () -> Unit, onFailure: (ApiException?) -> Unit)
}
