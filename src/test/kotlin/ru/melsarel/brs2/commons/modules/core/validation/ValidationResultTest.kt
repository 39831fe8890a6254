/*
 * Checks how ValidationResult records errors under control keys, how it answers lookups by key,
 * and how addAll merges another result into it.
 */
package ru.melsarel.brs2.commons.modules.core.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidationResultTest {

    @Test
    fun takenOverErrorsKeepTheirControlsAfterOwnOnes() {
        val part = ValidationResult()
        // checkPositiveValue returns false and records its message for both zero and null. For 5
        // it returns true and records nothing.
        assertFalse(part.checkPositiveValue(0L, "Сумма должна быть больше нуля", "AMOUNT"))
        assertFalse(part.checkPositiveValue(null, "Укажите сумму", "AMOUNT"))
        assertTrue(part.checkPositiveValue(5L, "не должно появиться", "AMOUNT"))
        part.addError("Нет связи с банком")

        val result = ValidationResult()
        result.addError("Укажите сумму списания", "AMOUNT")
        // The part's errors go after the ones already held, and a null argument adds nothing.
        result.addAll(part)
        result.addAll(null)

        // A lookup by key gives the first message stored for that control, here the result's own.
        assertEquals("Укажите сумму списания", result["AMOUNT"])
        assertEquals(
            listOf("Укажите сумму списания", "Сумма должна быть больше нуля", "Укажите сумму"),
            result.controlMessages["AMOUNT"]
        )
        assertEquals(listOf("Нет связи с банком"), result.noControlKeyErrorMessages)
        // There are four messages in all: three under AMOUNT and one with no key.
        assertEquals(4, result.errorMessages.size)
        assertTrue(result.hasErrorFor("AMOUNT"))
        assertFalse(result.hasErrorFor("CARD"))
    }
}
