/*
 * Contract for the encryption backends CipherBox picks at startup, DefaultCipherBoxImpl or
 * FallbackCipherBoxImpl. Each method maps a whole byte array to a new one.
 */
package ru.melsarel.brs2.commons.modules.cipher.cipherbox

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface CipherBoxImpl {

    companion object

    /**
     * CipherBox catches any Exception from either method, clears its instance and stored prefs,
     * then rethrows it wrapped.
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    abstract fun encrypt(bytes: ByteArray): ByteArray

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    abstract fun decrypt(bytes: ByteArray): ByteArray

}
