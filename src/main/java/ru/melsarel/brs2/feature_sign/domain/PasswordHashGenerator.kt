/*
 * Implements HashGenerator as a singleton over MessageDigest, rendering every digest as lowercase
 * hex.
 */
package ru.melsarel.brs2.feature_sign.domain

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object PasswordHashGenerator : HashGenerator {
    // Hex string left-padded with zeros to at least 32 characters
    private fun bytesToStr(bytes: ByteArray) =
        BigInteger(1, bytes).toString(16).let { hash -> (1..32 - hash.length).joinToString("") { "0" } + hash }

    /**
     * For "1234" this returns hash(hash("1") + "1234"); values shorter than two characters use "A"
     * as the prefix source.
     */
    fun digitalCodeHash(value: String): String {
        val firstChar = if (value.length > 1) value[0].toString() else "A"
        return hash("${hash(firstChar)}$value")
    }

    override fun hash(value: String): String =
        MessageDigest.getInstance("MD5").run { bytesToStr(digest(value.toByteArray())) }

    @Throws(NoSuchAlgorithmException::class)
    override fun hashSHA1(value: String): String =
        MessageDigest.getInstance("SHA1").run { bytesToStr(digest(value.toByteArray())) }

    @Throws(NoSuchAlgorithmException::class)
    override fun generateNewAPinHash(aPin: String): String {
        return hashSHA1("Bgj8zo$aPin")
    }
}
