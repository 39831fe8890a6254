/*
 * Creates, restores and updates the user's login session through one SessionManager taken from
 * SessionApi at construction. Both public createSession-style entry points pass a save lambda into
 * the private createSession. That method builds a Session with a fixed 480-second timeout and
 * stores it with the lambda. It then stores the password, PIN and biometric flag, each only when
 * it is non-null. authInLocalSession reloads stored data and then starts prolongation, while the
 * setters write biometric and PIN choices through the same manager.
 */
package ru.melsarel.brs2.feature_sign.domain

import javax.inject.Inject
import ru.melsarel.brs2.core_session.Session
import ru.melsarel.brs2.core_session.SessionTypeAuth
import ru.melsarel.brs2.core_session.isActive
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.core_session_api.SessionManager

class SessionUseCase @Inject constructor(
    private val session: SessionApi
) {

    /**
     * Fetched once, so every method here reads and writes the same manager instance.
     */
    val sessionManager: SessionManager = session.sessionManager()
    private var isUseBiometrics: Boolean = false
    private var pinCodeSession: String = ""

    /**
     * Stored data is loaded before prolongation starts; the result is whatever isLoggedIn reports
     * after that load, whether or not prolongation began.
     */
    suspend fun authInLocalSession(): Boolean {
        sessionManager.saveSessionDataFromDB()
        startSessionProlong()
        return sessionManager.isLoggedIn()
    }

    /**
     * The restored session is usable only with a login and a session token.
     */
    fun checkActiveSession(): Boolean = sessionManager.getSession().isActive()

    suspend fun createSession(
        loginOrPhone: String,
        typeAuth: SessionTypeAuth,
        password: String? = null,
        token: String,
        clientId: String,
        pinCodeAccess: String? = null,
        isUseBiometric: Boolean? = null,
        isCutVersion: Boolean
    ) {
        // Saves through saveSessionData, unlike saveSessionWithoutNavigation, and is the only
        // public path that forwards the biometric flag.
        createSession(
            loginOrPhone = loginOrPhone,
            typeAuth = typeAuth,
            password = password,
            token = token,
            clientId = clientId,
            pinCodeAccess = pinCodeAccess,
            isUseBiometric = isUseBiometric,
            saveMethod = { manager, session ->
                manager.saveSessionData(
                    session = session
                )
            },
            isCutVersion = isCutVersion
        )
    }

    suspend fun getIsUseBiometrics(): Boolean? {
        return sessionManager.sessionCanUseBiometric()
    }

    suspend fun getPinCodeSession(): String? {
        return sessionManager.sessionPinCode()
    }

    fun isSessionSaved(): Boolean {
        return sessionManager.getSession()?.loginOrPhone?.isNotBlank() == true
    }

    suspend fun saveSessionWithoutNavigation(
        loginOrPhone: String,
        typeAuth: SessionTypeAuth,
        password: String? = null,
        token: String,
        clientId: String,
        pinCodeAccess: String? = null,
        isCutVersion: Boolean = false
    ) {
        // No isUseBiometric is passed, so the private overload's null default skips saving that
        // flag.
        createSession(
            loginOrPhone = loginOrPhone,
            typeAuth = typeAuth,
            password = password,
            token = token,
            clientId = clientId,
            pinCodeAccess = pinCodeAccess,
            saveMethod = { manager, session ->
                manager.saveSessionDataOnlyDB(session = session)
            },
            isCutVersion = isCutVersion
        )
    }

    suspend fun setIsUseBiometrics(isUse: Boolean) {
        isUseBiometrics = isUse
        sessionManager.saveCanUseBiometric(isUse)
    }

    suspend fun setPinCodeSession(pin: String) {
        pinCodeSession = pin
        sessionManager.savePinCode(pin)
    }

    fun startSessionProlong() {
        // startProlong runs only when checkLoadSession returns non-null; otherwise nothing is
        // started.
        session.sessionProlong().init().checkLoadSession()?.startProlong()
    }

    private suspend fun createSession(
        loginOrPhone: String,
        typeAuth: SessionTypeAuth,
        password: String? = null,
        token: String,
        clientId: String,
        pinCodeAccess: String? = null,
        isUseBiometric: Boolean? = null,
        isCutVersion: Boolean,
        saveMethod: suspend (SessionManager, Session) -> Unit
    ) {
        // The session is saved before the extras; for example, password null, PIN "1234" and
        // biometric false stores the session, skips the password, then saves the PIN and the flag.
        saveMethod(
            sessionManager,
            Session(
                loginOrPhone = loginOrPhone,
                typeAuth = typeAuth,
                sessionToken = token,
                clientId = clientId,
                sessionTimeoutSec = 480,
                isCutVersion = isCutVersion
            )
        )

        // A null argument makes no save call for that value.
        password?.let {
            sessionManager.savePassword(
                password = it
            )
        }

        pinCodeAccess?.let {
            sessionManager.savePinCode(
                pinCode = it
            )
        }

        isUseBiometric?.let {
            sessionManager.saveCanUseBiometric(
                isUse = it
            )
        }
    }
}
