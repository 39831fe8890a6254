/*
 * Domain contract for the same three password calls, with the one-time request exposing OtpResult
 * rather than the API's OtpResultDto.
 */
package ru.melsarel.brs2.commons.modules.authextra.password.domain.repository

import ru.melsarel.brs2.commons.modules.authextra.OtpResult
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.Single

interface ChangePasswordRepository {
    fun changePasswordRequest(
        login: String,
        password: String,
        newPassword: String
    ): Single<ServerResult>

    fun setOnePasswordRequest(
        login: String,
        password: String,
        newPassword: String
    ): Single<OtpResult>

    /**
     * Second step after setOnePasswordRequest, which is where the otpId comes from.
     */
    fun setOnePasswordConfirm(
        otpId: String,
        otpValue: String
    ): Single<ServerResult>
}
