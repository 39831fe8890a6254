package ru.melsarel.brs2.commons.modules.cipher.cipherbox

import android.content.Context
import android.content.SharedPreferences

import ru.melsarel.brs2.AppSessionData

import rx.Single

import timber.log.Timber

class CipherBox(
        context: Context,
        private val appSessionData: AppSessionData
) {


    companion object {
        @Volatile
        private var instance: CipherBox? = null

        fun getInstance(context: Context, appSessionData: AppSessionData): CipherBox {
            Timber.d("... getInstance")
            // Double-checked locking: the volatile read skips the lock once set, and the second
            // check inside stops two threads from both building an instance.
            return instance ?: synchronized(CipherBox::class.java) {
                instance ?: CipherBox(context, appSessionData).also {
                    instance = it
                }
            }
        }

        /**
         * After this the next getInstance builds a fresh CipherBox that reads the mode again;
         * objects already handed out keep their old impl.
         */
        fun clearInstance() {
            instance = null
        }
    }

    private val sharedPrefs: SharedPreferences
    private val impl: CipherBoxImpl


    init {
        Timber.d("... createInstance")
        // данные будем сохранять в sharedPrefs отдельно от прочих данных
        sharedPrefs = context.getSharedPreferences("keystorage", Context.MODE_PRIVATE)

        // Only a stored FALLBACK stays on the fallback; DEFAULT, NULL and unreadable values all
        // try the default implementation first.
        val mode = loadMode()       // пытаемся определить, с каким режимом работали в прошлый раз
        Timber.d("... current mode: $mode ")
        impl = when (mode) {        // вызываем соответствующий конструктор
            CipherBoxMode.FALLBACK -> {
                FallbackCipherBoxImpl(sharedPrefs, appSessionData)
            }
            else -> {
                try {
                    // в режимах DEFAULT и NULL пытаемся создать штатную реализацию
                    DefaultCipherBoxImpl(context, sharedPrefs)
                } catch (ex: Exception) {
                    Timber.e(ex, "Ошибка при проверке создания DefaultCipherBoxImpl")
                    // ошибка при создании штатной реализации - переключаемся в резервный вариант
                    clearStoredData()
                    FallbackCipherBoxImpl(sharedPrefs, appSessionData)
                }
            }
        }
    }


    fun encrypt(bytes: ByteArray): Single<ByteArray> {
        // fromCallable defers the work until subscription, and any thrown exception reaches the
        // subscriber as an error.
        return Single.fromCallable { doEncrypt(bytes) }
    }

    fun decrypt(bytes: ByteArray): Single<ByteArray> {
        return Single.fromCallable { doDecrypt(bytes) }
    }

    /**
     * Synchronized so encrypt and decrypt calls on one instance never use impl at the same time.
     */
    @Synchronized
    private fun doEncrypt(bytes: ByteArray): ByteArray {
        try {
            return impl.encrypt(bytes)
        } catch (ex: Exception) {
            // при любой ошибке просто сбрасываем пароль
            // возможно, это испортит какие-то данные
            clearInstance()
            clearStoredData()
            throw CipherBoxEncryptException(ex.message, ex)
        }
    }

    @Synchronized
    private fun doDecrypt(bytes: ByteArray): ByteArray {
        // Same reset as encrypt; the thrown exception keeps the original as its cause.
        try {
            return impl.decrypt(bytes)
        } catch (ex: Exception) {
            // при любой ошибке просто сбрасываем пароль
            // т.е. сбрасываются все ранее сохраненные данные
            clearInstance()
            clearStoredData()
            throw CipherBoxDecryptException(ex.message, ex)
        }
    }



    private fun loadMode(): CipherBoxMode {
        val mode = sharedPrefs.getString("mode", null)
        try {
            // A missing or empty value means nothing was saved yet, which maps to NULL.
            return if (mode.isNullOrEmpty()) {
                CipherBoxMode.NULL
            } else {
                CipherBoxMode.valueOf(mode)
            }
        } catch(ex: Exception) {
            // valueOf throws on unknown names; such a value is handled the same as no saved mode.
            Timber.e(ex, "Unknown mode: $mode")
            // TODO Если так получилось, что там оказалось что-то неправильное -
            // TODO видимо, такого варианта быть не может - так что считаем, что брать неоткуда
            return CipherBoxMode.NULL
        }
    }


    /**
     * Удаляет все ранее сохраненные данные. При перестраховке.
     */
    private fun clearStoredData() {
        Timber.d("... ... clearStoredData")
        // при сбросе пароля мы удаляем все сохраненные данные
        sharedPrefs.edit().clear().apply()
    }
}
