/*
 * Declares storage for the login session and local credentials: the PIN code and PIN set, the
 * plain password, the biometric flag, the graph key hash, and markers for an old bank session.
 * Writes and deletes suspend. loadPinCode, loadPlainPassword, loadCanUseBiometric and the old-hash
 * loaders return synchronously. loadSession may return null.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.SessionDbo

interface SessionDb {

    suspend fun getPinSet(): Set<String>

    fun loadPinCode(): String

    suspend fun savePinSet(codes: Set<String>)

    suspend fun savePinCode(code: String)

    suspend fun deletePinCode()

    suspend fun savePlainPassword(password: String)

    fun loadPlainPassword(): String

    suspend fun deletePlainPassword()

    suspend fun loadSession(): SessionDbo?

    suspend fun saveSession(sessionDbo: SessionDbo)

    suspend fun updateSession(sessionDbo: SessionDbo)

    suspend fun deleteSession(trueHardDeleteFlowFalseSoftDelete: Boolean)

    suspend fun saveCanUseBiometric(isUse: Boolean)

    fun hasOldBankSession(): Boolean

    fun setHasOldBankSessionHandled()

    suspend fun deleteUserShowedCommonNotices()

    suspend fun deleteCanUseBiometric()

    fun loadCanUseBiometric(): Boolean

    suspend fun deleteGraphKeyHash()

    fun loadOldGraphKeyHash(): String

    fun loadOldPinCodeHash(): String
}
