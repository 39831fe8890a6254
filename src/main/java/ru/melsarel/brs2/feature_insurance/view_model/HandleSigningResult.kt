/*
 * Handles the signing request result: on success it opens OTP verification with the returned file,
 * and on failure it shows an error dialog.
 */
package ru.melsarel.brs2.feature_insurance.view_model

import java.io.File
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal suspend fun InsuredSportViewModel.handleSigningResult(
    result: RequestResult<File?>,
    otp: Otp,
    documentId: Long
) {
    result
        .isSuccess { file ->
            navigateToSigning(file, otp, documentId)
        }
        .isFailure { ex ->
            showSigningFailure(ex)
        }
}
