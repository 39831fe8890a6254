package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.model.response.AuthPhoneFromOTPModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Handles the result of a phone authorization request.
 * This function processes the result of a phone authorization request by calling the appropriate success and failure handlers.
 *
 * @param result The result of the phone authorization request, containing the response model.
 * @param onSuccess Callback function to be invoked when the phone authorization is successful.
 * @param onFailure Callback function to be invoked when the phone authorization fails, passing the ApiException.
 * @param viewModel The view model associated with the authentication flow.
 */
suspend fun handlePhoneResult(
    result: RequestResult<AuthPhoneFromOTPModel>,
    onSuccess: () -> Unit,
    viewModel: AuthViewModel,
    onFailure: (ApiException) -> Unit,
) {
    // Success and failure are handled by separate chained calls; onFailure receives the
    // ApiException and onSuccess takes no arguments.
    result
        .isSuccess { model ->
            onSuccess()
            // onSuccess runs before navigation to password entry, so the caller's success work
            // happens first; the returned model is passed on to the view model.
            viewModel.openEnteredPasswordForPhone(model)
        }
        .isFailure { onFailure(it) }
}
