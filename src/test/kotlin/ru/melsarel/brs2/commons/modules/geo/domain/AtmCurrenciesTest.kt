/*
 * Checks the ATM badges that are derived after parsing. Cash-in currencies count only when no
 * cash-out list is given, and a round-the-clock working-hours text sets the 24-hour flag.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The currency and round-the-clock badges of an ATM, derived from the server's fields.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AtmCurrenciesTest {

    /**
     * Gson fills only the parsed fields. updateCalculatedFields must run afterwards, or the flags
     * read below are not derived.
     */
    private fun atm(json: String): Atm = Gson().fromJson(json, Atm::class.java).apply { updateCalculatedFields() }

    @Test
    fun cashInCountsOnlyWhenNoCashOutListIsGiven() {
        // With no cash-out list, the cash-in currencies RUB and USD set the rouble and dollar
        // flags, and "Круглосуточно" marks the ATM as open round the clock.
        val acceptsOnly = atm("""{"name":"a","workingHours":"Круглосуточно","cashInCurrencies":"RUB,USD"}""")
        assertTrue(acceptsOnly.isRur())
        assertTrue(acceptsOnly.isUsd())
        assertFalse(acceptsOnly.isEur())
        assertTrue(acceptsOnly.is24H())

        // Once a cash-out list is present, only its EUR counts and the RUB cash-in is ignored. The
        // "9-18" hours are not treated as round the clock.
        val dispensesEuro = atm("""{"name":"b","workingHours":"9-18","cashInCurrencies":"RUB","cashOutCurrencies":"EUR"}""")
        assertFalse(dispensesEuro.isRur())
        assertTrue(dispensesEuro.isEur())
        assertFalse(dispensesEuro.is24H())
    }
}
