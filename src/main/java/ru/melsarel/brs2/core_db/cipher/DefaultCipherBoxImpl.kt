package ru.melsarel.brs2.core_db.cipher

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import timber.log.Timber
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

/**
 * Реализация, применяющая для шифрования AndroidKeyStore.
 *
 * Принцип работы примерно такой:
 * 1. Создаем пару аснимитричных ключей (если их не существует)
 * 2. Загружаем существующие или созданные асимметричные ключи
 * 3. Создаем (если не существует) и шифруем симметричный ключ шифрования открытым асимметричным ключом
 * 4. Расшифровываем симметричный ключ закрытым асимметричным ключом и инициализируем шифр для шифрования
 *    и шифр для расшифровывания.
 * 5. Проверяем шифрование/расшифровывание.
 */
@Suppress("DEPRECATION")
class DefaultCipherBoxImpl(context: Context, private val sharedPrefs: SharedPreferences): CipherBoxImpl {

    /**
     * Шифровальщик
     */
    private lateinit var encryptCipher: Cipher

    /**
     * Расшифровальщик
     */
    private lateinit var decryptCipher: Cipher

    /**
     * Загруженный KeyStore
     */
    private var androidKeyStore: KeyStore

    init {
        Timber.d("... init: DefaultCipherBoxImpl")

        androidKeyStore = loadKeystore()

        // 1. Создаем пару аснимитричных ключей (если их не существует)
        if (!androidKeyStore.containsAlias(KEY_PAIR_ALIAS)) {
            createKeyPair(context)
        }

        // 2. Загружаем существующие или созданные асимметричные ключи
        val loadedKeyPair = loadKeyPair()

        // 3. Создаем (если не существует) и шифруем симметричный ключ шифрования открытым асимметычным
        if (!sharedPrefs.contains("secretKey")) {
            createEncryptAndStoreSecretKey(loadedKeyPair.public)
        }

        // 4. Создаем шифры и инициализируем их
        initPlainTextEncryptAndDecryptCiphers(loadedKeyPair)

        // 5. Проверяем шифрование /рассшифрование
        checkEncryption()
    }

    /**
     * Проверяем шифрование данных
     */
    private fun checkEncryption() {
        Timber.d("... ... checkEncryption")
        val testValue = "глицеральдегидфосфатдегидрогеназа".toByteArray()
        val encrypted = encrypt(testValue)
        val decrypt = decrypt(encrypted)
        if (String(decrypt) == "глицеральдегидфосфатдегидрогеназа") {
            Timber.d("... ... DONE")
        } else {
            Timber.d("... ... FAIL")
        }
    }

    /**
     * Создание, шифрование и загрузка симметичного ключа шифрования
     *
     * @param publicKey открытый ключ шифрования
     */
    private fun createEncryptAndStoreSecretKey(publicKey: PublicKey) {
        Timber.d("... ... createEncryptAndStoreSecretKey")
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        keyGenerator.init(128)
        val secretKey = keyGenerator.generateKey()

        // Шифруем симметричный ключ открытым
        val inputCipher = Cipher.getInstance(RSA_TRANSFORM)
        inputCipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val encryptedSecretKey = Base64.encodeToString(inputCipher.doFinal(secretKey.encoded), Base64.NO_WRAP)

        // Пишем зашифрованный ключ
        sharedPrefs.edit()
            .putString("mode", "DEFAULT")
            .putString("secretKey", encryptedSecretKey)
            .apply()
    }

    /**
     * Создание пары асимметричных ключей
     *
     * @param context контекст
     */
    private fun createKeyPair(context: Context) {
        Timber.d("... ... createKeyPair")
        val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEYSTORE)
        createKeyPair(keyPairGenerator, KEY_PAIR_ALIAS)
    }

    /**
     * Создание пары асимметричных ключей через KeyPairGeneratorSpec (для версий до Android M)
     */
    @SuppressLint("NewApi")
    private fun createPreMKeyPair(keyPairGenerator: KeyPairGenerator, context: Context, alias: String): KeyPair {
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        end.add(Calendar.YEAR, 99)
        val spec = KeyPairGeneratorSpec.Builder(context)
            .setAlias(alias)
            .setKeySize(RSA_KEY_SIZE)
            .setStartDate(start.time)
            .setEndDate(end.time)
            .setSerialNumber(BigInteger.ONE)
            .setSubject(X500Principal("CN=$alias CA Certificate"))
            .build()
        keyPairGenerator.initialize(spec)
        return keyPairGenerator.generateKeyPair()
    }

    @SuppressLint("GetInstance")
    private fun initPlainTextEncryptAndDecryptCiphers(loadedKeyPair: KeyPair) {
        Timber.d("... ... initPlainTextEncryptAndDecryptCiphers")

        // Получаем шифр RSA
        val rsaCipher =  Cipher.getInstance(RSA_TRANSFORM)

        // Инициализируем шифр на расшифровку
        rsaCipher.init(Cipher.DECRYPT_MODE, loadedKeyPair.private)
        val encryptedSecretkey = sharedPrefs.getString("secretKey", null)
        if (encryptedSecretkey.isNullOrEmpty()) {
            throw IllegalStateException("Отсутствует сохранённый ключ шифрования")
        }
        val decrypted = rsaCipher.doFinal(Base64.decode(encryptedSecretkey, Base64.NO_WRAP))
        val originalKey = SecretKeySpec(decrypted, "AES")

        // Инициализируем шифр на шифрование
        encryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        encryptCipher.init(Cipher.ENCRYPT_MODE, originalKey)

        // Инициализируем шифр на рассшифрование
        decryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        decryptCipher.init(Cipher.DECRYPT_MODE, originalKey)
    }

    /**
     * Загрузка уже существующей пары асимметычных ключей
     */
    private fun loadKeyPair(): KeyPair {
        Timber.d("... ... loadKeyPair")
        val privateKey = androidKeyStore.getKey(KEY_PAIR_ALIAS, null) as PrivateKey
        val publicKey = androidKeyStore.getCertificate(KEY_PAIR_ALIAS).publicKey
        return KeyPair(publicKey, privateKey)
    }

    private fun loadKeystore(): KeyStore {
        Timber.d("... ... loadKeyStore")
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)
        return keyStore
    }

    /**
     * Расшифровали
     *
     * @param bytes зашифрованные данные
     * @return расшытифрованные данные
     */
    override fun decrypt(bytes: ByteArray): ByteArray {
        return decryptCipher.doFinal(bytes)
    }

    /**
     * Зашифровали
     *
     * @param bytes данные для шифрования
     * @return зашифрованные данные
     */
    override fun encrypt(bytes: ByteArray): ByteArray {
        return encryptCipher.doFinal(bytes)
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun createKeyPair(keyPairGenerator: KeyPairGenerator, alias: String): KeyPair {
        val purposes = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        val spec = KeyGenParameterSpec.Builder(alias, purposes)
            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            .setKeySize(RSA_KEY_SIZE)
            .build()
        keyPairGenerator.initialize(spec)
        return keyPairGenerator.generateKeyPair()
    }

    companion object {
        private const val KEY_PAIR_ALIAS = "BRS-key-pair"

        /**
         * Задаёт принцип шифрования: алгоритм, режим блоков, набивка
         */
        private const val RSA_TRANSFORM = "RSA/ECB/PKCS1Padding"
        private const val RSA_KEY_SIZE = 2048
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
    }
}
