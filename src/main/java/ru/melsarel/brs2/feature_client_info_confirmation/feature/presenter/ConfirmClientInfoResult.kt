/*
 * Routes the result of the client-info confirmation request to two handlers. The success handler,
 * which needs the view model, is attached with isSuccess, and the failure handler is chained with
 * isFailure.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun confirmClientInfoResult(
    result: RequestResult<Unit>,
    onSuccess: () -> Unit,
    onFailure: (ApiException) -> Unit,
    model: ClientInfoConfirmationViewModel
) {
    result.isSuccess(confirmClientInfoSuccess(onSuccess, model))
        .isFailure(confirmClientInfoFailure(onFailure))
}
