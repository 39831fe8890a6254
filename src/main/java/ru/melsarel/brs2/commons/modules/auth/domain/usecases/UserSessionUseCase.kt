/*
 * Passes session work through to SessionManager as Rx types: reading the current session, storing
 * and loading the plain password, checking the stored session and logging in again with the stored
 * login and password. validateAndRestoreSession chains two of these: it runs the check first and
 * recreates the session only when the check fails with an error that ServerResultCodes marks as
 * fixable that way.
 */
package ru.melsarel.brs2.commons.modules.auth.domain.usecases

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.Session
import ru.melsarel.brs2.commons.modules.auth.domain.model.LoginResult
import ru.melsarel.brs2.commons.modules.core.constants.ServerResultCodes
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.Completable
import rx.Observable
import rx.Single

class UserSessionUseCase constructor(private val sessionManager: SessionManager){

    val session: Session? get() = sessionManager.session

    fun savePlainPassword(plainPassword: String): Completable = sessionManager.savePlainPassword(plainPassword)

    fun loadPlainPassword(): Single<String> = sessionManager.loadPlainPassword()

    fun validateStoredSession(origin: String): Single<ServerResult> = sessionManager.validateStoredSession(origin)

    /**
     * One session check by the server's ping operation (the app's periodic session ping).
     */
    fun pingSession(): Observable<ServerResult> = sessionManager.validateStoredSession("ping").toObservable()

    fun recreateStoredSession(): Single<LoginResult> = sessionManager.recreateSessionByStoredLoginAndPassword()

    /**
     * The Completable forms drop the ServerResult and LoginResult values and keep only success or
     * error, so validateAndRestoreSession can chain them.
     */
    private fun validateStoredSessionCompletable(origin: String) = sessionManager.validateStoredSession(origin).toCompletable()

    private fun recreateStoredSessionCompletable() = sessionManager.recreateSessionByStoredLoginAndPassword().toCompletable()

    fun validateAndRestoreSession(origin: String): Completable {
        return validateStoredSessionCompletable(origin)
            .onErrorResumeNext { throwable ->
                if (ServerResultCodes.mayBeResolvedByRecreatingSession(throwable)) {
                    recreateStoredSessionCompletable()
                } else {
                    Completable.error(throwable)
                }
            }
    }
}
