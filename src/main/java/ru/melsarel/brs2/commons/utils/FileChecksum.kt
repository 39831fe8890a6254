/*
 * Computes a file's SHA-256 by streaming it through a digest in 8 KB chunks. It returns the hash
 * as a 64-character uppercase hex string, or an empty string when the file is absent.
 */
package ru.melsarel.brs2.commons.utils

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileChecksum {
    /**
     * Возвращает контрольную сумму sha256 для файла
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun calculateSha256(file: File): String {
        if(!file.exists()) return ""
        val digest = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            var len = input.read(buffer)
            // read returns -1 at end of stream, which ends the loop.
            while (len > 0) {
                digest.update(buffer, 0, len)
                len = input.read(buffer)
            }
        }
        // Signum 1 keeps the value positive, but toString(16) drops leading zeros. A digest
        // starting with byte 0x0A gives 63 hex digits, which %64s pads with a space that becomes
        // 0.
        return BigInteger(1, digest.digest())
            .toString(16)
            .let {
                String.format("%64s", it)
            }
            .replace(' ', '0')
            .toUpperCase()
    }
}
