/*
 * Stores strings encrypted with AES/CBC keys held in the Android keystore. The Base64 ciphertext
 * sits in SharedPreferences under the alias, and its Base64 IV sits under "IV_" plus the alias.
 * putString reuses or creates the key and writes both entries. getString loads the key and both
 * entries to decrypt. removeString deletes the key and both entries. Errors are logged rather than
 * thrown.
 */
package com.elvevan.android.push_lite.repo.config.crypto

import android.content.SharedPreferences
import android.os.Build
import android.util.Base64

import androidx.annotation.RequiresApi

import com.elvevan.android.push_lite.logger.Logger

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

open class EncryptedStore(private val sharedPreferences: SharedPreferences) : IEncryptedStore {

    /**
     * Returns the decrypted string, or null when the key is missing or any step throws.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun getString(alias: String): String? {
        Logger.d("get string by alias: $alias")
        return try {
            val secretKey = getSecretKey(alias)
            // The IV is kept next to the ciphertext under the "IV_" prefixed key
            val ivString = sharedPreferences.getString("IV_$alias", "")
            val storedUrl = sharedPreferences.getString(alias, "")
            when {
                secretKey == null -> null.also {
                    Logger.d("cant find secretKey by alias: $alias")
                }
                storedUrl == null -> null.also {
                    Logger.d("cant find url by alias: $alias")
                }
                ivString == null -> null.also {
                    Logger.d("cant find ivString by IV_$alias")
                }
                else -> {
                    val ivBase64 = Base64.decode(ivString, Base64.DEFAULT)
                    val iv = IvParameterSpec(ivBase64)

                    val cipher: Cipher? = Cipher.getInstance(TRANSFORMATION)
                    cipher?.init(Cipher.DECRYPT_MODE, secretKey, iv)

                    if (cipher != null)
                        String(
                            cipher.doFinal(Base64.decode(storedUrl, Base64.DEFAULT)),
                            Charset.defaultCharset()
                        )
                    else null
                }
            }
        } catch (e: Throwable) {
            // A value that cannot be decrypted is dropped together with its key and IV. The next
            // read then finds nothing, and the next putString generates a fresh key.
            removeString(alias)
            Logger.d("getString: ", e)
            null
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun putString(string: String, alias: String) {
        Logger.d("put string by alias: $alias")
        try {
            // The same keystore key is kept for an alias across writes, and only a missing key
            // leads to generation.
            val secretKey: SecretKey? = if (containsKey(alias)) {
                getSecretKey(alias)
            } else {
                generateSecretKey(alias)
            }
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // No IV is passed, so the cipher picks one. It is read back from cipher.iv and must be
            // stored, because decryption needs the same IV.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            val ivString = Base64.encodeToString(cipher.iv, Base64.DEFAULT)
            val storedUrl = Base64.encodeToString(
                cipher.doFinal(string.toByteArray()),
                Base64.DEFAULT
            )
            // Both entries go through one editor so they are committed together, and apply writes
            // them to disk asynchronously.
            sharedPreferences.edit()
                .putString(
                    "IV_$alias",
                    ivString
                )
                .putString(
                    alias,
                    storedUrl
                )
                .apply()
        } catch (e: Throwable) {
            Logger.d("putString: ", e)
        }
    }

    override fun removeString(alias: String) {
        Logger.d("remove string by alias: $alias")
        try {
            // The key is deleted first; if that throws, the preference entries stay in place.
            deleteSecretKey(alias)
            sharedPreferences.edit()
                .remove("IV_$alias")
                .remove(alias)
                .apply()
        } catch (e: Throwable) {
            Logger.d("removeString: ", e)
        }
    }

    companion object {
        /**
         * Must agree with the CBC block mode and PKCS7 padding set in generateSecretKey, or the
         * keystore key refuses the cipher.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        const val TRANSFORMATION = "AES/CBC/PKCS7Padding"
    }
}
