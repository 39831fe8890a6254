/*
 * Encrypts and decrypts bytes through a process-wide singleton. The singleton picks its backend
 * once, at construction, from the mode saved in private preferences. FALLBACK selects
 * FallbackCipherBoxImpl, while DEFAULT or NULL tries DefaultCipherBoxImpl first and, if that
 * constructor throws, wipes the preferences and uses the fallback. Any encrypt or decrypt failure
 * drops the singleton and the preferences before rethrowing as a CipherBox exception. The next
 * getInstance call then rebuilds from empty storage.
 */
package ru.melsarel.brs2.core_db.cipher

import android.content.Context
import android.content.SharedPreferences
import timber.log.Timber

class CipherBox(
    context: Context,
    deviceId: String
) {
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(CipherBoxImpl.SECRET_KEY_SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    private val impl: CipherBoxImpl

    init {
        Timber.d("... createInstance")

        var mode = loadMode()

        Timber.d("... current mode: $mode ")

        impl = when (mode) {
            CipherBoxMode.FALLBACK -> {
                FallbackCipherBoxImpl(sharedPrefs, deviceId)
            }
            CipherBoxMode.DEFAULT, CipherBoxMode.NULL -> {
                try {
                    // Если возникнет исключение при создании DefaultCipherBoxImpl -
                    // то все ранее зашифрованные данные придется считать условно утерянными,
                    // а шифровать предпчтительно через FallbackCipherBoxImpl.
                    DefaultCipherBoxImpl(context, sharedPrefs)
                } catch (e: Exception) {
                    Timber.e(e, "Ошибка при проверке создания DefaultCipherBoxImpl")
                    // Wiping the preferences removes the stored mode too, so every later
                    // construction also reads NULL.
                    clearStoredData()
                    FallbackCipherBoxImpl(sharedPrefs, deviceId)
                }
            }
        }
    }

    private fun clearStoredData() {
        Timber.d("... ... clearStoredData")
        sharedPrefs.edit().clear().apply()
    }

    @Synchronized
    private fun doEncrypt(bytes: ByteArray): ByteArray {
        return try {
            impl.encrypt(bytes)
        } catch (e: Exception) {
            // Both resets happen before the throw. The next getInstance therefore builds a fresh
            // CipherBox that finds no saved mode and takes the DEFAULT/NULL branch.
            clearInstance()
            clearStoredData()
            throw CipherBoxEncryptException(e.message, e)
        }
    }

    @Synchronized
    private fun doDecrypt(bytes: ByteArray): ByteArray {
        return try {
            impl.decrypt(bytes)
        } catch (e: Exception) {
            clearInstance()
            clearStoredData()
            throw CipherBoxDecryptException(e.message, e)
        }
    }

    fun encrypt(bytes: ByteArray): ByteArray = doEncrypt(bytes)
    fun decrypt(bytes: ByteArray): ByteArray = doDecrypt(bytes)



    private fun loadMode(): CipherBoxMode {
        val modeStr = sharedPrefs.getString(CipherBoxImpl.KEY_MODE, null)
        return try {
            // A missing value, an empty value, or a name that valueOf rejects all become NULL. For
            // example, "FALLBACK" maps to FALLBACK, but "fallback" falls into the catch and yields
            // NULL.
            if (modeStr == null || modeStr == "") {
                CipherBoxMode.NULL
            } else {
                CipherBoxMode.valueOf(modeStr)
            }
        } catch (e: Exception) {
            Timber.e(e, "Unknown mode: $modeStr")
            CipherBoxMode.NULL
        }
    }

    companion object {
        @Volatile
        private var instance: CipherBox? = null

        fun clearInstance() {
            instance = null
        }

        fun getInstance(context: Context, deviceId: String): CipherBox {
            Timber.d("... getInstance")
            return instance ?: synchronized(CipherBox::class.java) {
                instance ?: CipherBox(context, deviceId).also { instance = it }
            }
        }
    }
}
