/*
 * Drives the one-time password flow. request only forwards credentials and returns the OtpResult.
 * confirm is called afterwards with its otpId and a code. On success it rewrites the session's
 * login and passwordHash, stores any returned token, and saves the new plain password.
 */
package ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.authextra.OtpResult
import ru.melsarel.brs2.commons.modules.authextra.password.domain.repository.ChangePasswordRepository
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.Single

class SetOnePasswordUseCase(
    private val repository: ChangePasswordRepository,
    private val appSessionData: AppSessionData,
    private val sessionManager: SessionManager
) {

    fun request(
        enteredLogin: String,
        currentPassword: String,
        newPassword: String
    ): Single<OtpResult> {
        return repository.setOnePasswordRequest(enteredLogin, currentPassword, newPassword)
    }

    fun confirm(
        otpId: String,
        otpValue: String,
        login: String,
        newPassword: String
    ): Single<ServerResult> {
        return repository.setOnePasswordConfirm(otpId, otpValue)
            .doOnSuccess { result ->
                sessionManager.session?.let {
                    it.passwordHash = ""
                    // The login comes from the caller, not from the request step.
                    it.login = login
                    sessionManager.saveCurrentSessionState()
                }
                // A null token leaves activatedToken as it was.
                result.token?.apply {
                    appSessionData.activatedToken = this
                }
            }
            .flatMap {
                // andThen re-emits the original ServerResult only after the password save
                // completes, and a failed save fails the whole Single.
                sessionManager.savePlainPassword(newPassword).andThen(Single.just(it))
            }
    }

}
