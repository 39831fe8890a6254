/*
 * Finishes the document download started by handleOtpSuccess. The file, which may be null, goes
 * with the original OTP to the sign handler, and an error goes to the error handler.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import java.io.File
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalDataV2

/**
 * The fetched agreement is handed to OTP verification for signing; a failed fetch shows its error.
 */
internal suspend fun CreateRefinanceInfoSecondViewModel.handleDocumentFetchResult(
    result: RequestResult<File?>,
    otp: OtpWithAdditionalDataV2,
) {
    result.isSuccess(
        fn = { file ->
            SignRefinanceFileHandler(this, otp)(file)
            updateUiState {
                // Loading stops here, after the handler runs, because handleOtpSuccess leaves it
                // on while the download is pending.
                it.stopLoading()
            }
        },
    ).isFailure(
        fn = { e ->
            SignRefinanceErrorHandler(this)(e)
            updateUiState {
                it.stopLoading()
            }
        }
    )
}
