/*
 * Keeps the user's session, password, PIN, PIN set, biometric flag and graph-key hash in
 * PrefsManagerImpl. Secrets are encrypted with Crypto under a fixed key for each kind, and the
 * session is stored as JSON through the injected adapter. On construction it migrates an older
 * stored session: it converts it to the current format, copies the unlock data and plain password,
 * sets the old-session flag, and deletes the old entries. Callers can check hasOldBankSession and
 * then call setHasOldBankSessionHandled to reset that flag. Decryption failures are logged and
 * returned as empty strings rather than thrown.
 */
package ru.melsarel.brs2.core_db.api_impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.api.SessionDb
import ru.melsarel.brs2.core_db.Crypto
import ru.melsarel.brs2.core_db.PrefsManagerImpl
import ru.melsarel.brs2.core_db.model.OldBankSessionDbo
import ru.melsarel.brs2.core_db.model.OldBankSessionUnlockData
import ru.melsarel.brs2.core_db.model.OldBankSessionUnlockKind
import ru.melsarel.brs2.core_db.model.SessionDbo
import ru.melsarel.brs2.core_db.model.toActualSessionDbo
import timber.log.Timber

class SessionDbImpl @Inject constructor(
    private val prefsManager: PrefsManagerImpl,
    private val moshi: JsonAdapter<SessionDbo>,
    private val crypto: Crypto,
) : SessionDb {

    /**
     * Each secret kind is encrypted under its own key string, and decryption must use the same
     * one, so changing a value here makes data already stored unreadable.
     */
    private val PIN_CODE_ACCONUT = "pin_code_account"
    private val PASSWORD_KEY = "password"
    private val PINS_KEY = "pin_set"

    /**
     * Migration runs synchronously on whatever thread builds this instance. It starts only when
     * both old JSON entries are non-empty, so a lone leftover entry is kept as is.
     */
    init {
        val oldSessionDatajson = prefsManager.getOldSession()
        val oldUnlockDataJson = prefsManager.loadOldUnlockData()
        if (!oldSessionDatajson.isNullOrEmpty() && !oldUnlockDataJson.isNullOrEmpty()) {
            extractOldBankSessionData(oldSessionDatajson, oldUnlockDataJson)
        }
    }

    /**
     * Called on every migration branch that completes. A null parse or an exception skips it, so
     * the old entries stay and migration is tried again on the next construction.
     */
    private fun clearOldBankSession() {
        prefsManager.deleteOldSession()
        prefsManager.deleteOldPlainPassword()
        prefsManager.deleteOldSessionUnlockData()
    }

    private fun extractOldBankSessionData(oldSessionJson: String, oldUnlockDataJson: String) {
        try {
            // A separate reflection-based Moshi is built because the injected adapter only handles
            // SessionDbo, not the old model classes.
            val oldMoshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val unlockDataAdapter = oldMoshi.adapter(OldBankSessionUnlockData::class.java)
            val sessionDboAdapter = oldMoshi.adapter(OldBankSessionDbo::class.java)

            val oldSession = sessionDboAdapter.fromJson(oldSessionJson)
            val unlockData = unlockDataAdapter.fromJson(oldUnlockDataJson)

            // If either entry parses to null, the method leaves all old data untouched.
            if (oldSession == null || unlockData == null)
                return

            // An old session with no unlock method is deleted without being migrated.
            if (unlockData.unlockKind == OldBankSessionUnlockKind.NONE) {
                clearOldBankSession()
                return
            }

            val plainPassword = prefsManager.loadOldPlainPassword()

            // Without a stored plain password the old session is also dropped rather than
            // migrated.
            if (plainPassword.isEmpty()) {
                clearOldBankSession()
                return
            }

                prefsManager.saveCanUseBiometricAccount(unlockData.isBiometricEnabled)
            // Only the hash that matches the unlock kind is copied. For example, with kind DIGITS,
            // any stored graphKeyHash is ignored.
            if (unlockData.unlockKind == OldBankSessionUnlockKind.DIGITS && !unlockData.digitsCodeHash.isNullOrEmpty()) {
                prefsManager.setOldBankPin(unlockData.digitsCodeHash)
            }
            if (unlockData.unlockKind == OldBankSessionUnlockKind.GRAPH_KEY && !unlockData.graphKeyHash.isNullOrEmpty()) {
                prefsManager.setGraphKeyHash(unlockData.graphKeyHash ?: "")
            }
            // The new session, encrypted password and flag are written before the old entries are
            // deleted. If any step throws, the catch keeps the old entries, and the next
            // construction repeats the migration over the partial writes.
            val sessionString = moshi.toJson(oldSession.toActualSessionDbo())
            prefsManager.saveSession(sessionString)
            saveEncryptedPassword(crypto.encrypt(plainPassword, PASSWORD_KEY))
            prefsManager.setHasOldBankSession(true)
            clearOldBankSession()
        } catch (ex: Exception) {
            Timber.e(ex)
            return
        }
    }

    private fun loadEncryptedPassword(): String? {
        Timber.d("... ... loadEncryptedPassword")
        return prefsManager.getPassword()
    }

    /**
     * @param encryptedPassword string — зашифрованный пароль
     */
    private fun saveEncryptedPassword(encryptedPassword: String) {
        Timber.d("... ... saveEncryptedPassword")
        prefsManager.savePassword(encryptedPassword)
    }

    override suspend fun deleteCanUseBiometric() {
        Timber.d("... deleteCanUseBiometric")
        prefsManager.deleteCanUseBiometric()
    }

    override suspend fun deleteGraphKeyHash() {
        Timber.d("... deleteGraphKeyHash")
        prefsManager.deleteGraphKeyHash()
    }

    override suspend fun deletePinCode() {
        Timber.d("... deletePinCode")
        prefsManager.deletePinCodeAccount()
    }

    override suspend fun deletePlainPassword() {
        Timber.d("... deletePlainPassword")
        prefsManager.deletePassword()
    }

    override suspend fun deleteSession(deleteStoredPassword: Boolean) {
        Timber.d("... deleteSession, deleteStoredPassword: $deleteStoredPassword")
        // The session, PIN, biometric flag, graph key and notice ids are always cleared on the IO
        // dispatcher. The password is removed only on request, afterwards and on the caller's
        // dispatcher.
        withContext(Dispatchers.IO) {
            prefsManager.deleteSession()
            deletePinCode()
            deleteCanUseBiometric()
            deleteGraphKeyHash()
            deleteUserShowedCommonNotices()
        }
        if (deleteStoredPassword) {
            deletePlainPassword()
        }

    }

    override suspend fun deleteUserShowedCommonNotices() {
        Timber.d("... deleteUserShowedCommonNotices")
        prefsManager.deleteSavedNoticeIds()
    }

    override suspend fun getPinSet(): Set<String> {

        // Each entry is decrypted on its own, and a failure becomes "". Because the result is a
        // set, several failed entries collapse into a single "".
        return prefsManager.getPinSet().map { encryptedPin ->
            try {

                crypto.decrypt(encryptedPin, key = PINS_KEY)
            } catch (e: Exception) {
                Timber.d("... getPinSet is failed. Error: $e")
                ""
            }
        }.toSet()
    }

    override fun hasOldBankSession(): Boolean = prefsManager.hasOldBankSession()

    override fun loadCanUseBiometric(): Boolean {
        Timber.d("... loadCanUseBiometric")
        return prefsManager.getCanUseBiometric()
    }

    override fun loadOldGraphKeyHash(): String = prefsManager.getGraphKeyHash()

    override fun loadOldPinCodeHash(): String {
        // Returns "" when no old PIN hash is stored.
        return prefsManager.getOldBankPin() ?: ""
    }

    override fun loadPinCode(): String {
        Timber.d("... loadPPinCode")
        val pinCodeEncrypted = prefsManager.getPinCodeAccount()

        return when {
            // A missing or blank value returns "" without calling crypto, so "" means either no
            // PIN or a failed decryption.
            pinCodeEncrypted.isNullOrBlank() -> ""
            else -> {
                try {
                    crypto.decrypt(pinCodeEncrypted, key = PIN_CODE_ACCONUT)
                } catch (e: Exception) {
                    Timber.d("... loadPPinCode is failed. Error: $e")
                    ""
                }
            }
        }
    }

    override fun loadPlainPassword(): String {
        Timber.d("... loadPlainPassword")
        val encryptedPassword = loadEncryptedPassword()
        // As with the PIN, "" covers both a missing password and a failed decryption.
        return if (encryptedPassword.isNullOrEmpty()) {
            ""
        } else try {
            crypto.decrypt(encryptedPassword, key = PASSWORD_KEY)
        } catch (e: Exception) {
            Timber.e("... loadPlainPassword is failed. Error: $e")
            ""
        }
    }

    /**
     * Returns null when nothing is stored or parsing throws; the adapter itself may also yield
     * null.
     */
    override suspend fun loadSession(): SessionDbo? = withContext(Dispatchers.IO) {
        try {
            prefsManager.getSession()?.let {
                moshi.fromJson(it)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            return@withContext null
        }
    }

    override suspend fun saveCanUseBiometric(isUse: Boolean) {
        Timber.d("... saveCanUseBiometric")
        withContext(Dispatchers.IO) {
            prefsManager.saveCanUseBiometricAccount(isUse)
        }
    }

    override suspend fun savePinCode(pinCode: String) {
        Timber.d("... savePinCode")
        withContext(Dispatchers.IO) {
            try {
                // An encryption failure is logged and nothing is stored, but the old PIN hash
                // below is still cleared. After any savePinCode call, loadOldPinCodeHash returns
                // "".
                prefsManager.savePinCodeAccount(crypto.encrypt(pinCode, key = PIN_CODE_ACCONUT))
            } catch (e: Exception) {
                Timber.d("... savePinCode is failed. Error: $e")
            }
            if (!prefsManager.getOldBankPin().isNullOrEmpty())
                prefsManager.setOldBankPin("")
        }
    }

    /**
     * Unlike savePinCode, encryption errors here reach the caller, and the work runs on the
     * caller's dispatcher.
     */
    override suspend fun savePinSet(pins: Set<String>) {
        prefsManager.savePinSet(pins.map {
            crypto.encrypt(it, PINS_KEY)
        }.toSet())
    }

    override suspend fun savePlainPassword(plainPassword: String) {
        Timber.d("... savePlainPassword")
        withContext(Dispatchers.IO) {
            try {
                val encryptString = crypto.encrypt(plainPassword, key = PASSWORD_KEY)
                saveEncryptedPassword(encryptString)
            } catch (ex: Exception) {
                // On failure the previously stored encrypted password is kept.
                Timber.e("Method savePlainPassword() is error -> \n${ex.stackTrace}")
            }
        }
    }

    /**
     * Overwrites the whole stored JSON; updateSession does exactly the same.
     */
    override suspend fun saveSession(session: SessionDbo) {
        Timber.d("... saveSession")
        withContext(Dispatchers.IO) {
            val sessionString = moshi.toJson(session)
            prefsManager.saveSession(sessionString)
        }
    }

    override fun setHasOldBankSessionHandled() {
        // Writes false to the flag that migration sets to true.
        prefsManager.setHasOldBankSession(false)
    }

    override suspend fun updateSession(session: SessionDbo) {
        Timber.d("... updateSession")
        withContext(Dispatchers.IO) {
            val sessionString = moshi.toJson(session)
            prefsManager.saveSession(sessionString)
        }
    }
}
