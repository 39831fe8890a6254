/*
 * Checks a card-offer bonus parameter's value check: a set pattern must match the whole value,
 * while a blank value or a missing pattern passes.
 */
package ru.melsarel.brs2.mobbank.modules.offers

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusProgramParameter

class BonusProgramParameterCheckTest {

    private fun parameter(check: String?) =
        CardOfferBonusProgramParameter("Номер", null, "code", null, "DIGITS", null, check, 6)

    @Test
    fun valueMustMatchTheWholeCheckPattern() {
        val p = parameter("[0-9]{6}")
        assertTrue(p.isValid("123456"))
        // Seven digits contain a six-digit run, so this fails only because the match must cover
        // the whole value.
        assertFalse(p.isValid("1234567"))
        assertFalse(p.isValid("12a456"))
    }

    @Test
    fun blankValueOrMissingPatternPasses() {
        assertTrue(parameter("[0-9]{6}").isValid(" "))
        assertTrue(parameter(null).isValid("anything"))
    }
}
