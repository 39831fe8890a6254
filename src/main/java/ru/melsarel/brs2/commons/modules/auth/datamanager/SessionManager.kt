/*
 * Declares the contract for managing the signed-in session: storing the Session and its unlock
 * data, logging in, binding the device by SMS, requesting operation confirmation codes, and
 * tracking UI activity timing and unlock attempt counts.
 */
package ru.melsarel.brs2.commons.modules.auth.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.Session
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockData
import ru.melsarel.brs2.commons.modules.auth.domain.model.BindingResult
import ru.melsarel.brs2.commons.modules.auth.domain.model.LoginResult
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.Completable
import rx.Single

interface SessionManager {
    fun loadPlainPassword(): Single<String>
    fun savePlainPassword(password: String): Completable
    /**
     * Read-only and nullable, so callers must handle having no session; the unlock data, by
     * contrast, can be reassigned directly.
     */
    val session: Session?
    var sessionUnlockData: SessionUnlockData?
    fun saveSessionData(session: Session, chipUnlockData: SessionUnlockData)
    /**
     * Overloaded by the sessionLogin below: this form takes no arguments and returns a String
     * synchronously, while that one returns a Single<LoginResult>.
     */
    fun sessionLogin(): String
    fun updateSessionUnlockData(sessionUnlockData: SessionUnlockData?)
    fun deleteSession(clearSession: Boolean)
    fun logout(reason: String)
    fun deleteSessionToken()
    fun validateStoredSession(sessionToken: String): Single<ServerResult>
    fun requestBindDeviceSms(): Single<ServerResult>
    fun bindDevice(sms: String): Single<BindingResult>
    fun sessionLogin(login: String, passwordHash: String): Single<LoginResult>
    fun requestOperationConfirmationCode(
        messagePages: String,
        actionCodeOrAutoSend: String
    ): Completable
    /**
     * Unlike the other asynchronous members, this returns an RxJava 2 io.reactivex.Completable
     * rather than the RxJava 1 rx type imported above.
     */
    fun requestOperationConfirmationCode2(
        phasesCount: String,
        actionCodeOrAutoSend: String
    ): io.reactivex.Completable
    fun recreateSessionByStoredLoginAndPassword(): Single<LoginResult>
    fun updateUiActivity()
    fun updateSecretUiActivity()
    fun isSecretSessionExpired(): Boolean
    fun clearLastUiActivityMoment()
    fun millisSinceLastSecretUiActivity(): Long
    fun increaseSessionUnlockCount()
    fun resetSessionUnlockCount()
    fun isSessionUnlockCountExceeded(): Boolean
    fun saveCurrentSessionState()
    fun onLoginCompleted()
    fun isLoginUseCaseCompleted(): Boolean
    fun isLoggedIn(): Boolean
    fun isNotLoggedIn(): Boolean
    fun isSessionExpired(): Boolean
    fun disableBackgroundRequests()
    fun areBackgroundRequestsEnabled(): Boolean
}
