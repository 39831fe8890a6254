package ru.melsarel.brs2.mobbank.modules.payments

import android.app.Application
import android.text.SpannableString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation.ValidCharsInputFilter
import ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber.MinLengthChecker
import ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber.NotMaskedCardNumberFilter

/** Rules the older transfer screens apply before a payment is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OldPaymentRulesTest {

    /** A requisites transfer's text fields keep only characters of the bank's Cp866 set. */
    @Test
    fun requisitesTextDropsCharactersOutsideCp866() {
        val typed = "Оплата № 5 € ✓"
        val kept = ValidCharsInputFilter.filter(typed, 0, typed.length, SpannableString(""), 0, 0)
        assertEquals("Оплата № 5  ", kept.toString())
        assertNull(ValidCharsInputFilter.filter("Ёлка 7", 0, 6, SpannableString(""), 0, 0))
    }

    /** A card number is looked up only once it is long enough for its card system. */
    @Test
    fun cardNumberMinimumLengthFollowsTheCardSystem() {
        assertTrue(MinLengthChecker.call("371449635398431"))   // AMEX: 15 digits
        assertFalse(MinLengthChecker.call("427601234567890"))  // Visa: 15 digits are too few
        assertTrue(MinLengthChecker.call("4276012345678901"))
    }

    /** A masked number shown from a saved card is never sent for lookup. */
    @Test
    fun maskedCardNumberIsNotLookedUp() {
        assertFalse(NotMaskedCardNumberFilter.call("427601******8901"))
        assertTrue(NotMaskedCardNumberFilter.call("4276012345678901"))
    }
}
