package ru.melsarel.brs2.mobbank

import org.junit.Assert.assertTrue
import org.junit.Test

/** The card jobs through the whole app and the stand-in bank: a card's details, statements and services. */
class CardStandInTest : StandInApp() {

    /** From a card on the home screen to its carousel, then the card settings (the toolbar's icon) to its details. */
    private fun openCardDetails(label: String, number: String) {
        signInToHome()
        tap(label)
        waitFor("the card in the carousel") { number in screenText() }
        tapId("image_button")
        waitFor("the card's details") { "Выписка по карте" in screenText() && number in screenText() }
    }

    @Test
    fun cardDetails_showTheCardAndItsStatementPeriods() {
        openCardDetails("Дебетовая карта", "4101")

        val text = screenText()
        assertTrue("the card's own funds", "45250 ₽" in text && "Собственные средства" in text)
        tap("Выписка по карте")
        // the bank's statement periods, by year, the latest one picked
        waitFor("the statements") { shown("rv_statement_date") != null && "2026" in screenText() }
        waitFor("the latest statement picked") { shown("button_view")?.isEnabled == true }
        tap("Показать выписку")
        waitFor("the statements closed") { "Показать выписку" !in screenText() }
    }
}
