/*
 * Checks two sign-in form rules with plain JUnit: when the continue button turns on, for phone and
 * for login, and that the old-bank PIN hash is repeatable and sensitive to digit order.
 */
package ru.melsarel.brs2.feature_sign.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.melsarel.brs2.feature_sign.domain.PasswordHashGenerator
import ru.melsarel.brs2.feature_sign.model.auth_ui.AuthByLoginUIModel
import ru.melsarel.brs2.feature_sign.model.auth_ui.AuthMethods
import ru.melsarel.brs2.feature_sign.model.auth_ui.AuthUIModel

/** The rules the sign-in form and the old-bank PIN check rest on. */
class AuthUIModelTest {

    @Test
    fun phoneSignInNeedsTenDigitsAfterTheCountryPrefix() {
        val start = AuthUIModel.getDefault()
        assertFalse(start.isEnableContinueButton())
        // Eleven digits, the prefix 7 and ten more, turn the button on where the default state
        // kept it off.
        val typed = start.copy(phoneUIModel = start.phoneUIModel.copy(phoneNumber = "79161234567"))
        assertTrue(typed.isEnableContinueButton())
    }

    @Test
    fun loginSignInNeedsLoginAndPassword() {
        val byLogin = AuthUIModel.getDefault().changeAuthMethod(AuthMethods.LOGIN)
        // A login with an empty password keeps the button off; both fields filled turn it on.
        assertFalse(byLogin.copy(loginUIModel = AuthByLoginUIModel("user", "")).isEnableContinueButton())
        assertTrue(byLogin.copy(loginUIModel = AuthByLoginUIModel("user", "secret")).isEnableContinueButton())
    }

    @Test
    fun oldBankPinHashMatchesOnlyTheSamePin() {
        val stored = PasswordHashGenerator.digitalCodeHash("1234")
        // Hashing the same PIN twice gives equal values, so a stored hash can be compared with a
        // fresh one.
        assertTrue(PasswordHashGenerator.digitalCodeHash("1234") == stored)
        // The same digits in another order must not match.
        assertFalse(PasswordHashGenerator.digitalCodeHash("1243") == stored)
    }
}
