package ru.melsarel.brs2.core_session_api

import kotlinx.coroutines.flow.StateFlow
import ru.melsarel.brs2.core_session.Session

interface SessionManager {

    fun isLoggedIn(): Boolean

    /**
     * Set access biometric
     * */
    suspend fun saveCanUseBiometric(isUse: Boolean)

    /**
     * Get access biometric
     * */
    suspend fun sessionCanUseBiometric(): Boolean

    /**
     * Save pin code
     * */
    suspend fun savePinCode(pinCode: String)

    /**
     * Get pin code
     * */
    fun sessionPinCode(): String

    /**
     * Delete pin code
     * */
    suspend fun deletePinCode()

    /**
     * Есть ли сессии для переноса
     */
    fun hasOldBankSession(): Boolean

    /**
     * Marks the old-bank session transfer as dealt with.
     */
    fun setHasOldBankSessionHandled()

    /**
     * Get session key hash graph
     * */
    fun sessionGraphKeyHashOldBank(): String

    /**
     * Get sessionPincode
     * */
    fun sessionPinCodeOldBank(): String

    /**
     * Save/Update session
     * */
    suspend fun saveSessionData(session: Session, isAuthWithNav: Boolean = true)

    /**
     * Loads the stored session from the database into the current session.
     */
    suspend fun saveSessionDataFromDB()

    /**
     * Persists the session to the database only, without the steps saveSessionData performs.
     */
    suspend fun saveSessionDataOnlyDB(session: Session)

    /**
     * Null when no session is held; flowSession carries the same value for observers.
     */
    fun getSession(): Session?

    val flowSession: StateFlow<Session?>

    /**
     * Clear ALL session like tokens, cookies and user data from all NOT encrypted storages
     * */
    suspend fun clearCurrentSession()

    /**
     * Clear temp data like backup images and logs from storages
     * */
    fun clearTempData()

    /**
     * Logout user and clear all sessions data
     * */
    suspend fun logout()

    /**
     * Nullable: null when no such credential is stored for the session.
     */
    suspend fun sessionLogin(): String?
    suspend fun sessionPassword(): String?
    suspend fun sessionPhone(): String?
    suspend fun savePassword(password: String)
}
