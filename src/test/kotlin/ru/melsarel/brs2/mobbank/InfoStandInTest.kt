package ru.melsarel.brs2.mobbank

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The bank's information through MainActivity and the stand-in bank: the main menu's exchange
 * rates, and the news of the news API (bank.example, through the hosts file).
 */
class InfoStandInTest : StandInApp() {

    @Test
    fun exchangeRatesAndNews() {
        signInToHome()
        tapId("menu_button")
        waitFor("the bank's rates in the main menu") { "Курсы на" in screenText() }
        for (rate in listOf("92.40 ₽", "96.10 ₽", "99.85 ₽", "104.30 ₽", "12.55 ₽", "13.40 ₽")) assertTrue(rate, rate in screenText())
        tap("Новости")
        waitFor("the bank's news") { "Банк работает в праздники" in screenText() }
        tap("Банк работает в праздники")
        waitFor("the news item") { "Отделения открыты 31 декабря до 16:00." in screenText() }
        // kept in the news table
        assertTrue(runBlocking(Dispatchers.IO) { app.appComponent.dbApi().newsDb.isExists("Банк работает в праздники") })
    }
}
