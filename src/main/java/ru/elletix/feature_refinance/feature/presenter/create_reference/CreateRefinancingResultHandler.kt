/*
 * Routes the refinancing request result. Success goes to handleOtpSuccess, which may first fetch a
 * document. Failure goes to handleFailure, which reports the error to the caller and stops
 * loading.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalDataV2

internal suspend fun CreateRefinanceInfoSecondViewModel.handleRefinancingResult(
    result: RequestResult<OtpWithAdditionalDataV2>,
    onSuccess: (Otp) -> Unit,
    onFailure: (ApiException) -> Unit,
) {
    result.isSuccess(
        fn = { otp ->
            handleOtpSuccess(otp, onSuccess)
        }
    ).isFailure(
        fn = { e ->
            handleFailure(e, onFailure)
        }
    )
}
