/*
 * Builds suspend lambdas that capture a view model and two handlers. Building one runs nothing,
 * and each call forwards the RequestResult it receives. The two confirm builders call top-level
 * handlers and pass the view model as an argument, instead of calling a view model method.
 */
package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.model.response.AuthPhoneFromOTPModel
import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.rest_api.RequestResult

/**
 * Result callbacks AuthViewModel hands to its use cases: each routes the request result to the
 * matching handler (authByLoginResult, authByPhoneResult, handleLoginResult, handlePhoneResult).
 */
internal fun authByLoginCallback(
    viewModel: AuthViewModel,
    onSuccess: (Otp) -> Unit,
    onFailure: (ApiException) -> Unit
): suspend (RequestResult<ResponseAuthModel>) -> Unit = { viewModel.authByLoginResult(it, onSuccess, onFailure) }

/**
 * Same signature as authByLoginCallback, so the compiler cannot tell the two apart at a call site.
 */
internal fun authByPhoneCallback(
    viewModel: AuthViewModel,
    onSuccess: (Otp) -> Unit,
    onFailure: (ApiException) -> Unit
): suspend (RequestResult<ResponseAuthModel>) -> Unit = { viewModel.authByPhoneResult(it, onSuccess, onFailure) }

/**
 * Here onSuccess takes no Otp and viewModel is the second argument, unlike the two builders above.
 */
internal fun confirmAuthByLoginCallback(
    onSuccess: () -> Unit,
    viewModel: AuthViewModel,
    onFailure: (ApiException) -> Unit
): suspend (RequestResult<ResponseAuthModel>) -> Unit = { handleLoginResult(it, onSuccess, viewModel, onFailure) }

/**
 * The only builder whose result type is RequestResult<AuthPhoneFromOTPModel>, so it cannot stand
 * in for the ResponseAuthModel ones.
 */
internal fun confirmAuthByPhoneCallback(
    onSuccess: () -> Unit,
    viewModel: AuthViewModel,
    onFailure: (ApiException) -> Unit
): suspend (RequestResult<AuthPhoneFromOTPModel>) -> Unit = { handlePhoneResult(it, onSuccess, viewModel, onFailure) }
