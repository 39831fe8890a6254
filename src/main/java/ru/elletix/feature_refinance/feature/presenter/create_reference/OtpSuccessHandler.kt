/*
 * Continues a successful refinancing request. It either downloads the referenced agreement or
 * converts the response to an Otp for the caller.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.melsarel.brs2.featureOtpVerification.domain.model.toOtp
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalDataV2

// Fetches the referenced document first when the response carries one; otherwise completes right away.
internal suspend fun CreateRefinanceInfoSecondViewModel.handleOtpSuccess(
    otp: OtpWithAdditionalDataV2,
    onSuccess: (Otp) -> Unit,
) {
    val documentId = otp.additionalData?.documentId
    if (documentId != null) {
        // Loading stays on here until handleDocumentFetchResult stops it. onSuccess is never
        // called on this path.
        fetchDocumentByIdUseCase.invoke(
            documentId,
            onResult = { result -> handleDocumentFetchResult(result, otp) }
        )
    } else {
        onSuccess(otp.toOtp())
        updateUiState {
            it.stopLoading()
        }
    }
}
