package ru.elletix.feature_refinance.feature.presenter.create_reference

import java.io.File
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalDataV2

/**
 * The fetched file itself is not sent; the effect carries the OTP id and the base64 payload taken
 * from the stored agreement image data URI.
 */
internal suspend fun CreateRefinanceInfoSecondViewModel.handleDocumentFetchResult(
    result: RequestResult<File>,
    otp: OtpWithAdditionalDataV2,
) {
    result.isSuccess(
        action = {
            onAction(
                IRefinance.CreateRefinancingEffect.Send(
                    id = otp.id!!,
                    base64 = base64AgreementImg.extractBase64FromDataUri()
                )
            )
            updateUiState {
                it.stopLoading()
            }
        },
    ).isFailure(
        action = {
            onAction(IRefinance.CreateRefinancingEffect.ShowSnack(it))
            updateUiState {
                // Loading stops on both outcomes so the screen never stays stuck after the fetch.
                it.stopLoading()
            }
        }
    ).result(
        action = {
        }
    )
}
