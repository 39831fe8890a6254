/*
 * Produces lowercase hex digests of a string's bytes with MD5 or SHA1; digitalCodeHash and
 * generateNewAPinHash build their inputs from the given value before digesting.
 */
package ru.melsarel.brs2.internal.security

import java.math.BigInteger
import java.security.MessageDigest

object PasswordHashGenerator {
    fun hash(value: String): String {
        val messageDigest = MessageDigest.getInstance("MD5")
        val messageDigestBytes = messageDigest.digest(value.toByteArray())
        return bytesToStr(messageDigestBytes)
    }

    fun hashSHA1(value: String): String {
        val messageDigest = MessageDigest.getInstance("SHA1")
        val messageDigestBytes = messageDigest.digest(value.toByteArray())
        return bytesToStr(messageDigestBytes)
    }

    fun digitalCodeHash(value: String): String {
        // Only a value of two or more characters supplies its first character: "1234" becomes
        // hash(hash("1") + "1234"), while "7" uses "A".
        val passHash =
            if (value.length > 1) value[0].toString() else "A"
        return hash(hash(passHash).plus(value))
    }

    // hex string left-padded with zeros to at least 32 characters
    private fun bytesToStr(bytes: ByteArray): String {
        // Signum 1 reads the bytes as a positive number, so no minus sign appears.
        val number = BigInteger(1, bytes)
        var returnedValue = number.toString(16)
        while (returnedValue.length < 32)
            returnedValue = "0$returnedValue"
        return returnedValue
    }

    fun generateNewAPinHash (aPin : String):String {
        val codeToHash = "Bgj8zo" + aPin
        return hashSHA1(codeToHash)
    }
}
