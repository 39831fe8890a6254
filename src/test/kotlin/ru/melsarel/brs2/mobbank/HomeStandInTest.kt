package ru.melsarel.brs2.mobbank

import org.junit.Assert.assertTrue
import org.junit.Test

/** The home screen, the product list, the events timeline and spending, through the whole app and the stand-in bank. */
class HomeStandInTest : StandInApp() {

    @Test
    fun eventsTab_listsTheClientsOperations_andOpensOne() {
        signInToHome()

        tap("События")
        waitFor("the events") { "Перевод между своими счетами" in screenText() }
        assertTrue("the card purchase among the events", "Продукты у дома" in screenText())
        tap("Перевод между своими счетами")

        waitFor("the event's details") { "Текущий счёт" in screenText() && "3000" in screenText() }
    }
}
