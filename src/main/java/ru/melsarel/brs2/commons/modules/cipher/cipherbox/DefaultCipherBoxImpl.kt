/*
 * Encrypts and decrypts byte arrays with a random AES key that is stored in SharedPreferences
 * under "secretKey", wrapped by an RSA key pair kept in the Android Keystore. The constructor does
 * all setup in a fixed order. It opens the keystore and generates the RSA pair under a fixed alias
 * if it is missing. It then creates and wraps the AES key if the preference is absent. Finally it
 * unwraps that key into one encrypt cipher and one decrypt cipher, which encrypt and decrypt
 * reuse. A round-trip self-test runs last and only logs its result.
 */
package ru.melsarel.brs2.commons.modules.cipher.cipherbox

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Calendar

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

import timber.log.Timber

/**
 * Реализация CipherBoxImpl по умолчанию
 */
class DefaultCipherBoxImpl(
    context: Context,
    private val sharedPrefs: SharedPreferences
) : CipherBoxImpl {

    /**
     * The alias links the keystore entry to the wrapped key in preferences: only the private key
     * stored under it can unwrap "secretKey".
     */
    companion object {
        // Имя пары ключей по асимметричному шифрованию
        private const val BRS_KEYSTORE_KEY_PAIR_ENTRY_ALIAS = "BRS-key-pair"
    }

    // Хранилище ключей Keystore Android
    private lateinit var androidKeyStore: KeyStore

    // Шифроваль/расшифровальщик
    private lateinit var encryptCipher: Cipher
    private lateinit var decryptCipher: Cipher

    /**
     * Order matters here. The pair must exist before loadKeyPair reads it, and "secretKey" must be
     * stored before initPlainTextEncryptAndDecryptCiphers, whose check throws otherwise.
     */
    init {
        Timber.d("... init: DefaultCipherBoxImpl")
        // загружаем KeyStore
        androidKeyStore = loadKeystore()
        // создаем пару ключей, если ее еще нет
        if (androidKeyStore.containsAlias(BRS_KEYSTORE_KEY_PAIR_ENTRY_ALIAS).not()) {
            createKeyPair(context)
        }
        val keyPair = loadKeyPair()
        // создаем ключ шифрования данных и сохраняем в настройках, если его еще нет
        if (sharedPrefs.contains("secretKey")
                .not()
        ) createEncryptAndStoreSecretKey(keyPair.public)
        // загружаем ключ шифрования/дешифрования данных из настроек
        initPlainTextEncryptAndDecryptCiphers(keyPair)

        // Throws nothing on mismatch, so construction succeeds even if the round trip fails.
        checkEncryption()
    }

    /**
     * doFinal resets the cipher to its initialised state, so each call encrypts exactly one whole
     * message with the same key.
     */
    override fun encrypt(bytes: ByteArray): ByteArray {
        return encryptCipher.doFinal(bytes)
    }

    override fun decrypt(bytes: ByteArray): ByteArray {
        return decryptCipher.doFinal(bytes)
    }

    /**
     * AndroidKeyStore must be loaded before use, and it takes a null parameter since it has no
     * password or stream.
     */
    private fun loadKeystore(): KeyStore {
        Timber.d("... ... loadKeyStore")
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        return keyStore
    }

    /**
     * Keystore entries have no password, hence null. The public key comes from the certificate the
     * keystore stores with the pair, and `!!` throws if the alias has no entry.
     */
    private fun loadKeyPair(): KeyPair {
        Timber.d("... ... loadKeyPair")
        val privateKey =
            androidKeyStore.getKey(BRS_KEYSTORE_KEY_PAIR_ENTRY_ALIAS, null) as PrivateKey
        val publicKey =
            androidKeyStore.getCertificate(BRS_KEYSTORE_KEY_PAIR_ENTRY_ALIAS)!!.publicKey
        return KeyPair(publicKey, privateKey)
    }

    /**
     * Because the generator uses the "AndroidKeyStore" provider, generating a pair persists it
     * under the alias. The returned KeyPair is ignored here, and init reloads it through
     * loadKeyPair.
     */
    private fun createKeyPair(context: Context) {
        Timber.d("... ... createKeyPair")
        val kp = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_RSA,
            "AndroidKeyStore"
        )
        // KeyGenParameterSpec exists only from API 23, so older devices use the deprecated
        // KeyPairGeneratorSpec.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // API < 23
            createPreMKeyPair(kp, context, BRS_KEYSTORE_KEY_PAIR_ENTRY_ALIAS)
        } else {
            // API >= 23
            createKeyPair(kp, BRS_KEYSTORE_KEY_PAIR_ENTRY_ALIAS)
        }
    }

    @Suppress("DEPRECATION")
    private fun createPreMKeyPair(
        kp: KeyPairGenerator,
        context: Context,
        privateKeyAlias: String
    ): KeyPair {
        // android API < 23
        val start = Calendar.getInstance()
        // The self-signed certificate is valid from now until 99 years ahead. It carries the
        // public key that loadKeyPair reads back.
        val end = Calendar.getInstance()
        end.add(Calendar.YEAR, 99)
        val spec = KeyPairGeneratorSpec.Builder(context)
            .setAlias(privateKeyAlias)
            .setKeySize(2048)
            .setStartDate(start.time)
            .setEndDate(end.time)
            .setSerialNumber(BigInteger.ONE)
            .setSubject(X500Principal("CN=$privateKeyAlias CA Certificate"))
            .build()
        kp.initialize(spec)
        return kp.generateKeyPair()
    }

    /**
     * Limits the key to PKCS#1 padding, matching the "RSA/ECB/PKCS1Padding" transformation used to
     * wrap and unwrap the AES key. The keystore rejects other paddings for this key.
     */
    private fun createKeyPair(kp: KeyPairGenerator, privateKeyAlias: String): KeyPair {
        // android API >= 23
        val keySpec = KeyGenParameterSpec.Builder(
            privateKeyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            .setKeySize(2048)
            .build()

        kp.initialize(keySpec)
        return kp.generateKeyPair()
    }

    /**
     * The 128-bit AES key is 16 bytes, well under the 245-byte limit of one PKCS#1 block for a
     * 2048-bit key, so a single doFinal wraps it. The 256-byte result is Base64 encoded without
     * line breaks.
     */
    private fun createEncryptAndStoreSecretKey(pk: PublicKey) {
        Timber.d("... ... createEncryptAndStoreSecretKey")
        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        keyGen.init(128)
        val encryptData = keyGen.generateKey().encoded

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, pk)
        val encryptedKeyData = cipher.doFinal(encryptData)
        val encryptedKey = Base64.encodeToString(encryptedKeyData, Base64.NO_WRAP)

        // "mode" records DEFAULT. apply writes to disk later, but the in-memory value is visible
        // at once, so the read in init finds "secretKey".
        sharedPrefs
            .edit()
            .putString("mode", CipherBoxMode.DEFAULT.name)
            .putString("secretKey", encryptedKey)
            .apply()
    }

    private fun initPlainTextEncryptAndDecryptCiphers(kp: KeyPair) {
        Timber.d("... ... initPlainTextEncryptAndDecryptCiphers")
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, kp.private)
        val prefKey = sharedPrefs.getString("secretKey", null)
        // Throws IllegalStateException when the preference is null or empty.
        check(prefKey.isNullOrEmpty().not()) { "Отсутствует сохранённый ключ шифрования" }
        val encryptKey = Base64.decode(prefKey, Base64.NO_WRAP)
        // Unwrapping gives back the 16 raw AES key bytes.
        val encodedData = cipher.doFinal(encryptKey)

        val encodeSecretKey = SecretKeySpec(encodedData, KeyProperties.KEY_ALGORITHM_AES)
        // The encrypt and decrypt ciphers are kept separate so neither call has to re-initialise.
        encryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        encryptCipher.init(Cipher.ENCRYPT_MODE, encodeSecretKey)
        decryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        decryptCipher.init(Cipher.DECRYPT_MODE, encodeSecretKey)
    }

    private fun checkEncryption() {
        Timber.d("... ... checkEncryption")
        val test = "глицеральдегидфосфатдегидрогеназа"
        val enc = encrypt(test.toByteArray())
        val dnc = decrypt(enc)
        // Both toByteArray and String(ByteArray) default to UTF-8 in Kotlin, so a correct round
        // trip gives an equal string.
        if (test == String(dnc)) {
            Timber.d("... ... DONE")
        } else {
            Timber.d("... ... FAIL")
        }
    }

}
