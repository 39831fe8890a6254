/*
 * Checks the deposit request form's validate. The amount is checked against the offer's minimum
 * and the source balance, and the term against its range. A zero amount is reported as missing.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.deposit

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

/** The deposit request form: the amount within the offer's bounds and the source's balance, the term within its range. */
class DepositRequestDataTest {

    /**
     * Builds a form with an amount range of 10 000 to 1 000 000 and a term of 30 to 365 days, with
     * a source holding 50 000 by default, and returns its error messages.
     */
    private fun errors(amount: Long?, period: Int?, remains: Long? = 50_000) = DepositRequestData().apply {
        source = BankProductInfo.NULL.copy(remains = remains)
        percents = MobileDepositPercents()
        realisation = MobileDepositRealisation()
        depositParams = DepositParams("RUR", 10_000, 1_000_000, 30, 365, listOf(), listOf(), listOf())
        this.amount = amount
        this.period = period
    }.validate().errorMessages

    @Test
    fun amountAndTermAreCheckedAgainstTheOfferAndTheSourceBalance() {
        // Both ends are inclusive: an amount equal to the balance with a 30-day term passes, as
        // does the minimum amount with 365 days.
        assertEquals(listOf<String>(), errors(50_000, 30))
        assertEquals(listOf<String>(), errors(10_000, 365))
        assertEquals(listOf("Сумма превышает значение остатка на счёте"), errors(50_001, 90))
        // a source whose balance is unknown counts as empty
        assertEquals(listOf("Сумма превышает значение остатка на счёте"), errors(20_000, 90, remains = null))
        assertEquals(listOf("Сумма меньше минимального значения вклада"), errors(9_999, 90))
        // A zero amount gives only the missing-amount message, not the below-minimum one as well.
        assertEquals(listOf("Укажите сумму вклада"), errors(0, 90))
        assertEquals(listOf("Период меньше допустимого значения (30 дней)"), errors(20_000, 29))
        assertEquals(listOf("Период больше допустимого значения (365 дней)"), errors(20_000, 366))
    }
}
