/*
 * Keeps the current session in an in-memory state flow backed by a database record. The stored
 * record is loaded once at construction, and each save writes both the record and the flow. A save
 * first compares the login with the cached one and logs out when they differ. A DB-only save
 * stashes the session so saveSessionDataFromDB can publish it later with isAuthWithNav set. PIN,
 * password, biometric and old-bank values go straight to SessionDb and are not cached.
 */
package ru.melsarel.brs2.core_session

import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.api.SessionDb
import ru.melsarel.brs2.core_session_api.SessionManager
import timber.log.Timber

class SessionManagerImpl @Inject constructor(
    private val sessionDb: SessionDb,
    @Named("tempDataDir") private val tempDataDir: File,
) : SessionManager {

    /**
     * Starts null and stays null until the init load finishes or a save runs.
     */
    private val _flowSession: MutableStateFlow<Session?> = MutableStateFlow(null)
    override val flowSession: StateFlow<Session?>
        get() = _flowSession.asStateFlow()
    override fun getSession(): Session? = flowSession.value

    private fun setSession(value: Session?) {
        _flowSession.value = value
    }

    override suspend fun saveSessionData(session: Session, isAuthWithNav: Boolean) {
        if (getSession()?.loginOrPhone != session.loginOrPhone) {
            // Если изменился login, то очищаем сессию
            logout()
        }
        // This runs after the possible logout, so the token comes from the session as logout left
        // it, or is empty when nothing is cached.
        session.updateAuthToken(getSession()?.authToken ?: "")
        sessionDb.saveSession(session.toData())
        // The database gets the session before the cache does, and only the cached copy carries
        // isAuthWithNav.
        setSession(session.copy(isAuthWithNav = isAuthWithNav))
    }

    private var savedSessionOnlyDB: Session? = null

    // Сохраняет сессию в БД и запоминает её для saveSessionDataFromDB;
    // в кеш сессия попадает с isAuthWithNav = false
    override suspend fun saveSessionDataOnlyDB(session: Session) {
        if (getSession()?.loginOrPhone != session.loginOrPhone) {
            // Если изменился login, то очищаем сессию
            logout()
        }
        // Prefers the token from the previous DB-only save over the cached session's token.
        session.updateAuthToken(savedSessionOnlyDB?.authToken ?: getSession()?.authToken ?: "")
        savedSessionOnlyDB = session
        setSession(session.copy(isAuthWithNav = false))
        sessionDb.saveSession(session.toData())
    }

    // Восстанавливает сессию, запомненную в saveSessionDataOnlyDB, с isAuthWithNav = true
    override suspend fun saveSessionDataFromDB() {
        // If saveSessionDataOnlyDB was never called, this sets the cache to null.
        setSession(savedSessionOnlyDB?.copy(isAuthWithNav = true))
    }

    override fun setHasOldBankSessionHandled() {
        sessionDb.setHasOldBankSessionHandled()
    }

    override suspend fun clearCurrentSession() {
        clearTempData()
        // Keeps the user but blanks the session token; with no cached session the database is left
        // untouched and the cache stays null.
        val clearedSession = getSession()?.copy(sessionToken = "", isAuthWithNav = false)
        clearedSession?.let { sessionDb.updateSession(sessionDbo = it.toData()) }
        setSession(clearedSession)
    }

    override fun clearTempData() {
        // Exceptions are logged and not rethrown, and the boolean result of deleteRecursively is
        // ignored.
        try {
            tempDataDir.deleteRecursively()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override suspend fun logout() {
        sessionDb.deleteSession(true)
        setSession(getSession()?.clear())
    }

    override fun isLoggedIn() = getSession() != null

    override suspend fun sessionCanUseBiometric(): Boolean = sessionDb.loadCanUseBiometric()

    override suspend fun saveCanUseBiometric(isUse: Boolean) {
        sessionDb.saveCanUseBiometric(isUse)
    }

    override suspend fun savePinCode(pinCode: String) {
        sessionDb.savePinCode(pinCode)
    }

    override fun sessionPinCode(): String = sessionDb.loadPinCode()

    override fun hasOldBankSession(): Boolean = sessionDb.hasOldBankSession()

    override fun sessionGraphKeyHashOldBank(): String = sessionDb.loadOldGraphKeyHash()

    override fun sessionPinCodeOldBank(): String = sessionDb.loadOldPinCodeHash()

    override suspend fun savePassword(password: String) {
        sessionDb.savePlainPassword(password)
    }

    override suspend fun sessionPassword(): String = sessionDb.loadPlainPassword()

    /**
     * For example, isPhone false with loginOrPhone "user1" gives "user1" here and "" from
     * sessionPhone.
     */
    override suspend fun sessionLogin(): String = if (getSession()?.isPhone == false) getSession()?.loginOrPhone ?: "" else ""

    override suspend fun sessionPhone(): String = if (getSession()?.isPhone == true) getSession()?.loginOrPhone ?: "" else ""

    override suspend fun deletePinCode() {
        sessionDb.deletePinCode()
    }

    init {
        Timber.i("... init session manager")
        // Loads on the IO dispatcher without blocking construction, so getSession can return null
        // for a short time after injection.
        CoroutineScope(Dispatchers.IO).launch {
            val session = sessionDb.loadSession()?.toDomain()?.copy(isAuthWithNav = false, fromDb = true)
            setSession(session)
        }
    }
}
