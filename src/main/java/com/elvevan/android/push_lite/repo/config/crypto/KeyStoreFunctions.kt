/*
 * Top-level helpers over the Android keystore that test for, create, fetch and delete secret keys
 * by alias. Each one opens and loads the keystore anew, so they share no state and can be called
 * in any order.
 */
package com.elvevan.android.push_lite.repo.config.crypto

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.annotation.RequiresApi

import java.security.KeyStore

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

fun containsKey(alias: String): Boolean {
    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
        load(null)
    }
    return keyStore.containsAlias(alias)
}

fun deleteSecretKey(alias: String) {
    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
        load(null)
    }
    // Deleting an alias that does not exist does nothing.
    if (keyStore.containsAlias(alias))
        keyStore.deleteEntry(alias)
}

/**
 * Creates an AES key inside the keystore under the alias, allowed only for encryption and
 * decryption with CBC and PKCS7.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun generateSecretKey(alias: String): SecretKey {
    val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
    keyGenerator.init(
        KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .build()
    )
    return keyGenerator.generateKey()
}

fun getSecretKey(alias: String): SecretKey? {
    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
        load(null)
    }
    // Returns null when the alias is absent or holds a key that is not a SecretKey.
    return keyStore.getKey(alias, null) as? SecretKey
}
