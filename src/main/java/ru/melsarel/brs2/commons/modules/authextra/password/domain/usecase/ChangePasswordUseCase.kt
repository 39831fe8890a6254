/*
 * Changes the permanent password on the server, then updates local state: the session's
 * passwordHash is overwritten and saved, and the new plain password is stored. The returned
 * Completable finishes only after that store.
 */
package ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.authextra.password.domain.repository.ChangePasswordRepository

import rx.Completable

class ChangePasswordUseCase(
    private val repository: ChangePasswordRepository,
    private val sessionManager: SessionManager
) {

    fun request(
        currentLogin: String,
        currentPassword: String,
        newPassword: String
    ): Completable {
        return repository.changePasswordRequest(currentLogin, currentPassword, newPassword)
            .doOnSuccess {
                // With no current session this step is skipped, but savePlainPassword below still
                // runs.
                sessionManager.session?.let {
                    //FIXME: нужно сейчас это ждать или можно сохранение в фоне?
                    it.passwordHash = ""
                    sessionManager.saveCurrentSessionState()
                }
            }
            .flatMapCompletable {
                // The ServerResult value is discarded here; a failed server call skips both local
                // updates.
                sessionManager.savePlainPassword(newPassword)
            }
    }

}
