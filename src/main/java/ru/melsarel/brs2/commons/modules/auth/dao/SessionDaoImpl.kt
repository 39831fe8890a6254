/*
 * Keeps the login session, its unlock data, an encrypted password, activity timestamps, a
 * background-request flag and an unlock counter in one private SharedPreferences file. A Session
 * is turned into SessionData and written as Gson JSON, and unlock data is written as JSON
 * directly. Reads parse that JSON back and give null when the key is missing or parsing fails. The
 * password goes through CipherBox encryption and then Base64 on save, and back again on load,
 * inside Rx chains. Every write goes through apply(), so later reads see it at once while the disk
 * write runs in the background.
 */
package ru.melsarel.brs2.commons.modules.auth.dao

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.auth.domain.Session
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockData
import ru.melsarel.brs2.commons.modules.cipher.cipherbox.CipherBox
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockCounter
import rx.Completable
import rx.Single
import timber.log.Timber

/**
 * Context and appSessionData are passed to CipherBox.getInstance each time a password is encrypted
 * or decrypted.
 */
class SessionDaoImpl(
        val context: Context,
        private val appSessionData: AppSessionData,
        private val gson: Gson
) : SessionDao {

    /**
     * Values already stored stay under these exact key strings, so renaming one makes its stored
     * value unreachable.
     */
    companion object {
        private const val SHARED_PREF_NAME = "session.data"
        private const val PREF_SESSION_AUTH_KEY = "session.auth"
        private const val PREF_SESSION_UNLOCK_DATA_KEY = "session.unlockdata"
        private const val PREF_SESSION_PASSWORD_KEY = "sessionPassword"
        private const val PREF_BACKGROUND_REQUESTS_ENABLED = "backgroudRequestsEnabled"
        private const val PREF_LAST_ACTIVITY_MOMENT = "data.lastActivityMoment"
        private const val PREF_LAST_SECRET_ACTIVITY_MOMENT = "data.lastSecretActivityMoment"
        private const val SESSION_UNLOCK_COUNTER = "sessionUnlockCount"
    }

    /**
     * Opened once when the object is built, and every method shares it, so removing one key leaves
     * the rest of the file as it was.
     */
    val sharedPrefs: SharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Kotlin's toByteArray here and String(bytes) in loadPlainPassword both use UTF-8, so the text
     * comes back unchanged. Nothing is encrypted or stored until the returned Completable is
     * subscribed, and an encrypt error ends the chain before the write.
     */
    override fun savePlainPassword(plainPassword: String): Completable {
        Timber.d("... savePlainPassword")
        return Single.just(plainPassword.toByteArray())
                .flatMap { passwordBytes -> CipherBox.getInstance(context, appSessionData).encrypt(passwordBytes) }
                .flatMapCompletable { encryptedPasswordBytes -> saveEncryptedPassword(encryptedPasswordBytes) }
    }

    private fun saveEncryptedPassword(encryptedPasswordBytes: ByteArray): Completable {
        Timber.d("... ... saveEncryptedPassword")
        // The write is deferred into the Completable, so it runs only on subscription.
        return Completable.fromCallable {
            // NO_WRAP gives a single line without line breaks, and loadPlainPassword decodes with
            // the same flag.
            val encryptedPassword = Base64.encodeToString(encryptedPasswordBytes, Base64.NO_WRAP)
            sharedPrefs.edit()
                    .putString(PREF_SESSION_PASSWORD_KEY, encryptedPassword)
                    .apply()
        }
    }


    /**
     * Если пароль не сохранен, вернется пустая строка
     * Если пароль сохранен и удалось его расшифровать, вернется нешифрованная строка
     * Если пароль сохранен, но не удалось расшифровать, вернется Error
     */
    override fun loadPlainPassword(): Single<String> {
        Timber.d("... loadPlainPassword")
        // The stored value is read when this method is called, not when the Single is subscribed.
        val encryptedPassword = loadEncryptedPassword()
        // A missing key (null) and an empty stored string both end up as the empty result.
        return if (encryptedPassword.isNullOrEmpty()) {
            Single.just("")
        } else {
            // Base64 decoding also runs at call time, because it is the argument to Single.just,
            // and only the decrypt step is deferred.
            Single.just(Base64.decode(encryptedPassword, Base64.NO_WRAP))
                    .flatMap { encryptedPasswordBytes -> CipherBox.getInstance(context, appSessionData).decrypt(encryptedPasswordBytes) }
                    .map { it -> String(it) }
        }

    }

    private fun loadEncryptedPassword(): String? {
        Timber.d("... ... loadEncryptedPassword")
        return sharedPrefs.getString(PREF_SESSION_PASSWORD_KEY, null)
    }

    /**
     * Removes only the password, leaving the session and all other values in place.
     */
    override fun deletePlainPassword() {
        Timber.d("... deletePlainPassword")
        sharedPrefs.edit()
                .remove(PREF_SESSION_PASSWORD_KEY)
                .apply()
    }

    /**
     * Both JSON strings go through one editor, so they are applied together.
     */
    override fun saveSession(session: Session, sessionUnlockData: SessionUnlockData) {
        Timber.d("... saveSession")
        val sessionJson = gson.toJson(session.toData())
        val sessionUnlockDataJson = gson.toJson(sessionUnlockData)
        sharedPrefs.edit()
                .putString(PREF_SESSION_AUTH_KEY, sessionJson)
                .putString(PREF_SESSION_UNLOCK_DATA_KEY, sessionUnlockDataJson)
                .apply()
    }

    /**
     * Replaces only the session JSON, and the unlock data from the last saveSession stays as it
     * was.
     */
    override fun updateSession(session: Session) {
        Timber.d("... updateSession")
        val sessionJson = gson.toJson(session.toData())
        sharedPrefs.edit()
                .putString(PREF_SESSION_AUTH_KEY, sessionJson)
                .apply()
    }

    override fun loadSession(): Session? {
        return try {
            sharedPrefs.getString(PREF_SESSION_AUTH_KEY, null)
                    ?.let { gson.fromJson<SessionData>(it).toDomain() }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Same handling as loadSession, but the JSON is parsed straight into SessionUnlockData with no
     * mapping step.
     */
    override fun loadUnlockData(): SessionUnlockData? {
        return try {
            sharedPrefs.getString(PREF_SESSION_UNLOCK_DATA_KEY, null)
                    ?.let { gson.fromJson<SessionUnlockData>(it) }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    override fun deleteSession(deleteStoredPassword: Boolean) {
        Timber.d("... deleteSession, deleteStoredPassword: $deleteStoredPassword")
        // Session and unlock data are removed in one edit, and the password is removed in a
        // separate edit only when deleteStoredPassword is true.
        sharedPrefs.edit()
                .remove(PREF_SESSION_AUTH_KEY)
                .remove(PREF_SESSION_UNLOCK_DATA_KEY)
                .apply()
        if (deleteStoredPassword) {
            deletePlainPassword()
        }
    }

    /**
     * Passing null removes the key instead of storing a value, so loadLastActivityMoment then
     * returns 0.
     */
    override fun saveLastActivityMoment(timemarkInMillis: Long?) {
        sharedPrefs.edit().also {
            timemarkInMillis?.let { moment -> it.putLong(PREF_LAST_ACTIVITY_MOMENT, moment) }
                    ?: it.remove(PREF_LAST_ACTIVITY_MOMENT)
        }.apply()
    }

    override fun loadLastActivityMoment(): Long {
        return try {
            // Gives 0 when the key is absent. getLong throws if the key holds a non-long value,
            // and that case is caught and also gives 0.
            sharedPrefs.getLong(PREF_LAST_ACTIVITY_MOMENT, 0L)
        } catch (e: Exception) {
            Timber.e(e)
            0L
        }
    }

    /**
     * Same store-or-remove rule as saveLastActivityMoment, under its own key.
     */
    override fun saveLastSecretActivityMoment(timemarkInMillis: Long?) {
        sharedPrefs.edit().also {
            timemarkInMillis?.let { moment -> it.putLong(PREF_LAST_SECRET_ACTIVITY_MOMENT, moment) }
                    ?: it.remove(PREF_LAST_SECRET_ACTIVITY_MOMENT)
        }.apply()
    }

    override fun areBackgroundRequestsEnabled(): Boolean {
        // Defaults to true, so requests count as enabled until disableBackgroundRequests has been
        // called.
        val result = sharedPrefs.getBoolean(PREF_BACKGROUND_REQUESTS_ENABLED, true)
        Timber.d("... areBackgroundRequestsEnabled: $result")
        return result
    }

    override fun enableBackgroundRequests() {
        Timber.d("... enableBackgroundRequests")
        sharedPrefs.edit().putBoolean(PREF_BACKGROUND_REQUESTS_ENABLED, true).apply()
    }

    override fun disableBackgroundRequests() {
        Timber.d("... disableBackgroundRequests")
        sharedPrefs.edit().putBoolean(PREF_BACKGROUND_REQUESTS_ENABLED, false).apply()
    }

    override fun loadSessionUnlockCounter(): SessionUnlockCounter {
        // Gives a counter of 0 when none has been saved yet.
        val unlockCount = sharedPrefs.getInt(SESSION_UNLOCK_COUNTER, 0)
        return SessionUnlockCounter(unlockCount)
    }

    override fun saveSessionUnlockCounter(sessionUnlockCounter: SessionUnlockCounter) {
        // Only the count field is stored, so rebuilding the counter uses just that value.
        sharedPrefs.edit().putInt(SESSION_UNLOCK_COUNTER, sessionUnlockCounter.count).apply()
    }

}
