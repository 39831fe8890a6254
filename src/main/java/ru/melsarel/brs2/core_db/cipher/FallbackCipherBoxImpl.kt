package ru.melsarel.brs2.core_db.cipher

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.security.keystore.KeyProperties
import android.util.Base64
import timber.log.Timber
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

/**
 * Реализация, применяющая для шифрования Cipher с ключом, полученным из deviceId
 */
class FallbackCipherBoxImpl(
    private val sharedPrefs: SharedPreferences,
    private val deviceId: String
) : CipherBoxImpl {

    init {
        Timber.d("... init: FallbackCipherBoxImpl")
        if (!sharedPrefs.contains("secretKey")) {
            createAndStoreSecretKey()
        }
        initPlainTextEncryptAndDecryptCiphers()
    }

    /**
     * Создание, шифрование и загрузка симметичного ключа шифрования
     */
    @SuppressLint("GetInstance")
    private fun createAndStoreSecretKey() {
        Timber.d("... ... createAndStoreSecretKey")

        // Создаём ключ из deviceId и инициализируем шифратор с этим ключём
        val stringKey = deviceId.toByteArray()
        val keyBytes = md5(stringKey)
        val encryptKey = SecretKeySpec(keyBytes, "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, encryptKey)

        // Создаём симметричный ключ
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        keyGenerator.init(128)
        val secretKey = keyGenerator.generateKey()

        // Шифруем симметричный ключ ключём
        val encryptedSecretKey = Base64.encodeToString(cipher.doFinal(secretKey.encoded), Base64.NO_WRAP)

        // Пишем зашифрованный ключ
        sharedPrefs.edit()
            .putString("mode", "FALLBACK")
            .putString("secretKey", encryptedSecretKey)
            .apply()
    }

    @SuppressLint("GetInstance")
    private fun initPlainTextEncryptAndDecryptCiphers() {
        Timber.d("... ... initPlainTextEncryptAndDecryptCiphers")

        // Создаём ключ из deviceId и инициализируем шифратор с этим ключём
        val stringKey = deviceId.toByteArray()
        val keyBytes = md5(stringKey)
        val encryptKey = SecretKeySpec(keyBytes, "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, encryptKey)

        // Получаем зашифрованный ключ
        val encryptedSecretKey = sharedPrefs.getString("secretKey", null).orEmpty()
        if (encryptedSecretKey.isEmpty()) {
            throw IllegalStateException("Отсутствует сохранённый ключ шифрования")
        }

        // Расшифровываем симметичный ключ ключом из deviceId
        val encodedKey = Base64.decode(encryptedSecretKey, Base64.NO_WRAP)
        val symmetricKeyBytes = cipher.doFinal(encodedKey)

        // Готовим симметичный ключ
        val symmetricKey = SecretKeySpec(symmetricKeyBytes, "AES")

        // Инициализируем шифр на шифрование
        encryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        encryptCipher.init(Cipher.ENCRYPT_MODE, symmetricKey)

        // Инициализируем шифр на рассшифрование
        decryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        decryptCipher.init(Cipher.DECRYPT_MODE, symmetricKey)
    }

    /**
     * Хеширование MD5
     *
     * @param bytes массив данных для хеширования
     * @return хеш данных
     */
    private fun md5(bytes: ByteArray): ByteArray {
        val digest = MessageDigest.getInstance("MD5")
        return digest.digest(bytes)
    }

    override fun decrypt(bytes: ByteArray): ByteArray {
        return decryptCipher.doFinal(bytes)
    }

    override fun encrypt(bytes: ByteArray): ByteArray {
        return encryptCipher.doFinal(bytes)
    }

    companion object {

        /**
         * Шифровальщик
         */
        lateinit private var encryptCipher: Cipher

        /**
         * Расшифровальщик
         */
        lateinit private var decryptCipher: Cipher
    }
}
