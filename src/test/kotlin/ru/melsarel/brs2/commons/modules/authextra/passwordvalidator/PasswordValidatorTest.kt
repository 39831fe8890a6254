/*
 * Checks PasswordValidator.validate(login, password): holding the login in any letter case, using
 * one kind of symbol only, using symbols outside the allowed set, and a length outside 7 to 20
 * each give their own error.
 */
package ru.melsarel.brs2.commons.modules.authextra.passwordvalidator

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.commons.modules.authextra.passwordvalidator.PasswordValidator.PasswordValidationError

class PasswordValidatorTest {

    private val validator = PasswordValidator()

    @Test
    fun passwordHoldingTheLoginIsRejectedWhateverTheCase() {
        val result = validator.validate("Ivanov", "xIVANOV42")
        assertEquals(false, result.isValid)
        assertEquals(PasswordValidationError.PASSWORD_CONTAINS_LOGIN, result.error)
    }

    @Test
    fun passwordOfOneKindOfSymbolIsRejectedBeforeTheSymbolCheck() {
        // Digits only give one category; the second password has letters and digits, but its
        // Cyrillic letters are outside the allowed set.
        assertEquals(PasswordValidationError.HAS_ONLY_ONE_CATEGORY, validator.validate("user", "12345678").error)
        assertEquals(PasswordValidationError.CONTAINS_WRONG_SYMBOLS, validator.validate("user", "пароль12ab").error)
    }

    @Test
    fun lengthBoundsAreSevenToTwenty() {
        // Six characters are too short, seven pass, and 21 (three "ab12cd" and "ab1") are too
        // long.
        assertEquals(PasswordValidationError.HAS_WRONG_LENGTH, validator.validate("user", "ab12cd").error)
        assertEquals(true, validator.validate("user", "ab12cde").isValid)
        assertEquals(PasswordValidationError.HAS_WRONG_LENGTH, validator.validate("user", "ab12cdab12cdab12cdab1").error)
    }
}
