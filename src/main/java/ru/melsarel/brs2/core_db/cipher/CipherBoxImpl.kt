/*
 * Contract for the backends that CipherBox chooses between. It also holds the shared preference
 * keys and the AES settings defined for them.
 */
package ru.melsarel.brs2.core_db.cipher

internal interface CipherBoxImpl {

    fun encrypt(bytes: ByteArray): ByteArray

    fun decrypt(bytes: ByteArray): ByteArray

    companion object {
        const val KEY_MODE = "mode"
        const val KEY_ENCRYPTED_SECRET_KEY = "secretKey"
        /**
         * This is the same preferences file that CipherBox opens and clears.
         */
        const val SECRET_KEY_SHARED_PREFS_NAME = "keystorage"

        const val AES_TRANSFORM = "AES/ECB/PKCS5Padding"
        const val AES_KEY_SIZE = 128
    }
}
