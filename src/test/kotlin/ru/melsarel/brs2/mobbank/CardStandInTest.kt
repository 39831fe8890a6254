package ru.melsarel.brs2.mobbank

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The card jobs through the whole app and the stand-in bank: a card's details, statements and services. */
class CardStandInTest : StandInApp() {

    /** From a card on the home screen to its carousel, then the card settings (the toolbar's icon) to its details. */
    private fun openCardDetails(label: String, number: String) {
        signInToHome()
        // the home screen's list may still be settling when the first tap lands: tap until the card opens
        waitFor("the card in the carousel, with the settings icon") {
            shown("image_button") != null && number in screenText() || false.also { tap(label) }
        }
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

    @Test
    fun blockAndUnblockACard_fromItsDetails_withTheCode() {
        openCardDetails("Дебетовая карта", "4101")

        tap("Заблокировать")
        waitFor("the block form") { "Блокировка карты" in screenText() && "2200 **** **** 4101" in screenText() }
        tap("Временная блокировка по моему желанию")
        tap("Заблокировать")
        waitFor("the card blocked in the bank") { bank.cardStatus(4101) == "SOFT_BLOCKED" }
        waitFor("the details again, now to unblock") { "Разблокировать" in screenText() }

        tap("Разблокировать")
        waitFor("the unlock form") { "Разблокировка карты" in screenText() }
        tap("Разблокировать")
        confirmOtp()
        waitFor("the card active in the bank") { bank.cardStatus(4101) == "ACTIVE" }
    }

    @Test
    fun setACardPin_fromItsDetails_aTooSimpleOneRefused() {
        openCardDetails("Дебетовая карта", "4101")

        tap("Сменить ПИН-код")
        waitFor("the PIN form of the card") { "Установка ПИН-кода" in screenText() && "*4101" in screenText() }
        type("Новый ПИН-код", "1111")
        waitFor("the bank's refusal") { "ПИН-код слишком простой, придумайте другой" in screenText() }
        assertFalse("no PIN to set", shown("button_action_ready")!!.isEnabled)

        type("Новый ПИН-код", "5831")
        waitFor("the PIN taken") { shown("button_action_ready")!!.isEnabled }
        tap("Установить ПИН-код")
        confirmOtp()
        waitFor("the card's new PIN in the bank") { bank.seedEntry("cards", "4101", "pinCode") == "5831" }
    }
}
