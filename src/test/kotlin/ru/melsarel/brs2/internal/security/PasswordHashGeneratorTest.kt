/*
 * Pins PasswordHashGenerator's output: `hash` must give MD5 as lowercase hex, padded to 32
 * characters. `digitalCodeHash` must be the hash of a salt's hash followed by the code.
 */
package ru.melsarel.brs2.internal.security

import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordHashGeneratorTest {

    @Test
    fun hashIsLowercaseMd5PaddedTo32Characters() {
        assertEquals("9098b617171e5464c43a69093fed6963", PasswordHashGenerator.hash("abc"))
        // MD5 of "jk8ssl" starts with a zero byte: the leading zeros stay
        assertEquals("0060e5f927882db9a0cd112a6d12f20b", PasswordHashGenerator.hash("jk8ssl"))
    }

    @Test
    fun digitalCodeHashSaltsWithTheFirstCharacterOrA() {
        val h = PasswordHashGenerator::hash
        // For "1234" the salt is "1", the code's first character.
        assertEquals(h(h("1") + "1234"), PasswordHashGenerator.digitalCodeHash("1234"))
        // For the one-character code "7" the expected salt is "A", not "7".
        assertEquals(h(h("A") + "7"), PasswordHashGenerator.digitalCodeHash("7"))
    }
}
