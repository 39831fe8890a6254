/*
 * Encrypts and decrypts strings with Tink AES-256-GCM AEAD, using a keyset kept in shared
 * preferences and wrapped by an Android Keystore master key. The keyset is set up once in the
 * constructor; if that throws, both fields stay null and encrypt and decrypt return their input
 * unchanged. Ciphertext travels as unwrapped Base64, and the key argument is bound as associated
 * data, so decryption needs the same key string that was used to encrypt.
 */
package ru.melsarel.brs2.core_db

import android.content.Context
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.crypto.tink.subtle.Base64
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class Crypto @Inject constructor(private val context: Context) {
    companion object {
        private const val TINK_KEYSET_NAME = "RSB_KEY_SET"
        private const val MASTER_KEY_URI = "android-keystore://rsb_key_set"
        private const val PREF_FILE_NAME = "RSB_CRYPTO_KEY"
    }

    private val keysetHandle: KeysetHandle?
    private val aead: Aead?

    init {
        AeadConfig.register()
        keysetHandle =
            try {
                AndroidKeysetManager.Builder()
                    .withSharedPref(
                        context,
                        TINK_KEYSET_NAME,
                        PREF_FILE_NAME
                    )
                    .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                    .withMasterKeyUri(MASTER_KEY_URI)
                    .build()
                    .keysetHandle
            } catch (e: Exception) {
                null
            }

        // AeadConfig.register above must run before getPrimitive so that Tink knows the AEAD key
        // managers.
        aead = keysetHandle?.getPrimitive(Aead::class.java)
    }

    fun encrypt(value: String, key: String): String {
        return (aead?.encrypt(value.toByteArray(), key.toByteArray()))
            ?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
            ?: value
    }

    fun decrypt(value: String, key: String): String {
        val aead = aead ?: return value
        val cipherBytes = Base64.decode(value, Base64.NO_WRAP)
        val plainBytes = aead.decrypt(cipherBytes, key.toByteArray())
        // ByteArrayOutputStream.toString decodes with the platform default charset, which on
        // Android is UTF-8, the same charset toByteArray used in encrypt.
        return plainBytes?.let { ByteArrayOutputStream().use { stream ->
            stream.write(it, 0, it.size)
            stream.toString()
        } } ?: value
    }
}
