/*
 * Pins down toMoneyString and toCurrencyFormat: thousands split by spaces, a comma before two
 * kopeck digits, and a capitalised bonus unit whose plural follows the amount. A minus stays next
 * to the digits, and amounts are rounded to two decimals.
 */
package ru.melsarel.brs2.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class MoneyFormatTest {

    @Test
    fun amountIsGroupedByThousandsWithCommaPenniesAndBonusPlural() {
        assertEquals("1 234 567,50 Баллов", 1234567.5.toMoneyString("баллы"))
        assertEquals("21,00 Балл", 21.0.toMoneyString("баллы"))
        assertEquals("112,00 Бонусов", 112.0.toMoneyString("бонусы"))
        assertEquals("34,00 Мили", 34.0.toMoneyString("мили"))
    }

    @Test
    fun negativeAmountKeepsItsMinusNextToTheDigits() {
        assertEquals("-123,00", (-123.0).toMoneyString())
        assertEquals("-0,05", (-0.05).toMoneyString())
    }

    @Test
    fun amountUnderTenKopecksIsRoundedToTwoDecimals() {
        // 0.054 rounds down to 0,05.
        assertEquals("0,05", 0.054.toMoneyString())
    }

    @Test
    fun wholeAmountWithoutPointGetsNoRepeatedKopecks() {
        assertEquals("1 234", "1234".toCurrencyFormat())
    }
}
