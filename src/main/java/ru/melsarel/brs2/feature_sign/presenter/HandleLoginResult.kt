package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Handles the result of a login request.
 * This function processes the result of a login request by calling the appropriate success and failure handlers.
 *
 * @param result The result of the login request, containing the response model.
 * @param onSuccess Callback function to be invoked when the login is successful.
 * @param onFailure Callback function to be invoked when the login fails, passing the ApiException.
 * @param viewModel The view model associated with the authentication flow.
 */
suspend fun handleLoginResult(
    result: RequestResult<ResponseAuthModel>,
    onSuccess: () -> Unit,
    viewModel: AuthViewModel,
    onFailure: (ApiException) -> Unit,
) {
    // Success goes to confirmAuthByLoginSuccess with onSuccess; isFailure is chained on what
    // isSuccess returns, so only the failure branch receives the ApiException.
    result
        .isSuccess { viewModel.confirmAuthByLoginSuccess(it, onSuccess) }
        .isFailure { onFailure(it) }
}
