/*
 * Gives the same encrypt/decrypt contract as the keystore variant, but without the Android
 * Keystore. A random 128-bit AES data key is wrapped with an AES key derived as the MD5 digest of
 * the device id, then stored in "secretKey" with mode FALLBACK. The constructor creates the stored
 * key if it is missing, then unwraps it into the shared encrypt and decrypt ciphers.
 */
package ru.melsarel.brs2.commons.modules.cipher.cipherbox

import android.content.SharedPreferences
import android.security.keystore.KeyProperties
import android.util.Base64

import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

import ru.melsarel.brs2.AppSessionData

import timber.log.Timber

class FallbackCipherBoxImpl(
    private val sharedPrefs: SharedPreferences,
    private val appSessionData: AppSessionData
) : CipherBoxImpl {

    /**
     * These ciphers live in the companion, so every instance shares them. Each construction
     * re-initialises them, and the most recent one wins.
     */
    companion object {
        // Шифроваль/расшифровальщик
        private lateinit var encryptCipher: Cipher
        private lateinit var decryptCipher: Cipher
    }

    init {
        Timber.d("... init: FallbackCipherBoxImpl")
        // создаем ключ шифрования данных и сохраняем в настройках, если его еще нет
        if (sharedPrefs.contains("secretKey")
                .not()
        ) createAndStoreSecretKey()
        // загружаем ключ шифрования/дешифрования данных из настроек
        initPlainTextEncryptAndDecryptCiphers()
    }

    override fun encrypt(bytes: ByteArray): ByteArray {
        return encryptCipher.doFinal(bytes)
    }

    override fun decrypt(bytes: ByteArray): ByteArray {
        return decryptCipher.doFinal(bytes)
    }

    /**
     * An MD5 digest is always 16 bytes, exactly an AES-128 key length, so it serves directly as
     * the wrapping key.
     */
    private fun md5(bytes: ByteArray): ByteArray {
        val md = MessageDigest.getInstance("MD5")
        return md.digest(bytes)
    }

    private fun createAndStoreSecretKey() {
        Timber.d("... ... createAndStoreSecretKey")
        // A null device id becomes "empty", as in initPlainTextEncryptAndDecryptCiphers, so both
        // derive the same key. If the id changes between runs, the derived key no longer matches
        // the one that wrapped the stored key, and unwrapping throws or yields wrong bytes.
        val deviceId = appSessionData.appInfo.deviceId ?: "empty"
        val encryptKeyBytes = md5(deviceId.toByteArray())
        val encryptKey = SecretKeySpec(encryptKeyBytes, KeyProperties.KEY_ALGORITHM_AES)
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, encryptKey)

        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        keyGen.init(128)
        val encryptData = keyGen.generateKey().encoded

        // With PKCS5 padding, the 16-byte key gains a full padding block, giving 32 bytes of
        // ciphertext.
        val encryptedKeyData = cipher.doFinal(encryptData)

        val encryptedKey = Base64.encodeToString(encryptedKeyData, Base64.NO_WRAP)

        sharedPrefs
            .edit()
            .putString("mode", CipherBoxMode.FALLBACK.name)
            .putString("secretKey", encryptedKey)
            .apply()
    }

    private fun initPlainTextEncryptAndDecryptCiphers() {
        Timber.d("... ... initPlainTextEncryptAndDecryptCiphers")
        val deviceId = appSessionData.appInfo.deviceId ?: "empty"
        val encryptKeyBytes = md5(deviceId.toByteArray())
        val encryptKey = SecretKeySpec(encryptKeyBytes, KeyProperties.KEY_ALGORITHM_AES)
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, encryptKey)
        // Mapping null to "" lets one isEmpty check cover both a missing value and an empty one.
        val prefKey = sharedPrefs.getString("secretKey", null) ?: ""
        check(prefKey.isEmpty().not()) { "Отсутствует сохранённый ключ шифрования" }
        val encryptKeyData = Base64.decode(prefKey, Base64.NO_WRAP)
        // Decryption yields the 16 raw data key bytes, which back both ciphers below.
        val encodedData = cipher.doFinal(encryptKeyData)

        val encodeSecretKey = SecretKeySpec(encodedData, KeyProperties.KEY_ALGORITHM_AES)
        encryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        encryptCipher.init(Cipher.ENCRYPT_MODE, encodeSecretKey)
        decryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        decryptCipher.init(Cipher.DECRYPT_MODE, encodeSecretKey)
    }

}
