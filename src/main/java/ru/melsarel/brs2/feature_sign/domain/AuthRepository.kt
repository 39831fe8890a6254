/*
 * Declares the suspend operations sign-in relies on: login or phone authentication, OTP
 * confirmation, device binding and database clearing; all except clearDB return a RequestResult.
 */
package ru.melsarel.brs2.feature_sign.domain

import ru.melsarel.brs2.feature_sign.model.response.AuthLoginAndPhoneModel
import ru.melsarel.brs2.feature_sign.model.response.AuthPhoneFromOTPModel
import ru.melsarel.brs2.feature_sign.model.response.OtpModel
import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel
import ru.melsarel.brs2.rest_api.RequestResult

interface AuthRepository {
    /**
     * otpId and otpValue default to null, so callers may omit them.
     */
    suspend fun authByLogin(
        login: String,
        password: String,
        otpId: Int? = null,
        otpValue: String? = null
    ): RequestResult<ResponseAuthModel>

    suspend fun authPhone(phone: String): RequestResult<OtpModel>

    suspend fun authPhoneConfirm(
        operationId: Int,
        otpValue: String
    ): RequestResult<AuthPhoneFromOTPModel>

    suspend fun authPhoneWithPassword(
        phone: String,
        password: String,
        token: String?
    ): RequestResult<AuthLoginAndPhoneModel>

    suspend fun bindDevice(): RequestResult<Unit?>

    suspend fun clearDB()
}
