/*
 * Implements ChangePasswordRepository by calling ChangePasswordApi and passing each returned
 * Single through checkForServerResultError on success. A plain password change returns the raw
 * ServerResult. The one-password flow takes two calls: setOnePasswordRequest yields an OtpResult,
 * and its otpId is then sent with the entered code to setOnePasswordConfirm.
 */
package ru.melsarel.brs2.commons.modules.authextra.password.data

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.authextra.OtpResult
import ru.melsarel.brs2.commons.modules.authextra.password.data.server.api.ChangePasswordApi
import ru.melsarel.brs2.commons.modules.authextra.password.domain.repository.ChangePasswordRepository
import ru.melsarel.brs2.commons.modules.authextra.toDomain
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.Single

class ChangePasswordRepositoryImpl(
        private val api: ChangePasswordApi
) : ChangePasswordRepository {
    override fun changePasswordRequest(
            currentLogin: String,
            currentPassword: String,
            newPassword: String
    ): Single<ServerResult> {
        return api.changePasswordRequest(currentLogin, currentPassword, newPassword)
                .doOnSuccess { checkForServerResultError(it) }
    }

    override fun setOnePasswordRequest(
            enteredLogin: String,
            currentPassword: String,
            newPassword: String
    ): Single<OtpResult> {
        return api.setOnePasswordRequest(enteredLogin, currentPassword, newPassword)
                .doOnSuccess { checkForServerResultError(it) }
                .map { it.toDomain() }
    }

    override fun setOnePasswordConfirm(otpId: String, otpValue: String): Single<ServerResult> {
        return api.setOnePasswordConfirm(otpId, otpValue)
                .doOnSuccess { checkForServerResultError(it) }
    }
}
