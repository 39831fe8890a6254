/*
 * Declares string hashing operations; the SHA-1 and new APin variants may throw
 * NoSuchAlgorithmException.
 */
package ru.melsarel.brs2.feature_sign.domain

import java.security.NoSuchAlgorithmException

interface HashGenerator {
    fun hash(value: String): String

    @Throws(NoSuchAlgorithmException::class)
    fun hashSHA1(value: String): String

    @Throws(NoSuchAlgorithmException::class)
    fun generateNewAPinHash(aPin: String): String
}
