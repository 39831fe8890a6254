package ru.melsarel.brs2.mobbank

import android.widget.EditText
import android.widget.TextView
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Transfers to people (card to card, by phone, by requisites, an SBP pull from one's own account in another bank) through the whole app and the stand-in bank. */
class PersonTransferStandInTest : StandInApp() {

    @Test
    fun cardToCard_toThisBanksAndAnotherBanksCard_withTheBanksFee_andAWrongNumberMarked() {
        signInToHome()
        openCardToCard()

        // A number whose check digit is wrong: the form marks it in red and offers no fee for it.
        type("Номер карты", "4276160000112237")
        assertEquals(app.getColor(app.resources.getIdentifier("red_main", "color", app.packageName)), cardNumberField().currentTextColor)

        // Another client's card of this bank: no fee, and the money reaches that card.
        type("Номер карты", "2200700012345202")
        enterAmount("1000")
        waitFor("the bank's fee") { "Комиссия 0 ₽" in screenText() }
        transferAndConfirm()
        assertEquals(BigDecimal("44250.00"), bank.balance(3101, 4101))
        assertEquals(BigDecimal("2200.00"), bank.balance(3201, 4201))
        // the bank's answer closed, as a person does before the next transfer
        tap("Готово")

        // Another bank's card: the fee the bank computes (1.5 %, at least 50 ₽) leaves the card with the amount.
        openCardToCard()
        type("Номер карты", "4276160000112236")
        enterAmount("3000")
        waitFor("the bank's fee") { "Комиссия 50.00 ₽" in screenText() }
        transferAndConfirm()
        assertEquals(BigDecimal("41200.00"), bank.balance(3101, 4101))
    }

    @Test
    fun cardToCard_aboveTheCardsBalance_refusedByTheBank_andTheFormFreedAgain() {
        signInToHome()
        openCardToCard()
        // more than the card holds (45 250 ₽): the bank refuses the transfer, nothing leaves the card
        type("Номер карты", "2200700012345202")
        enterAmount("50000")
        waitFor("the transfer button") { shown("button_create_transfer")?.isEnabled == true }
        tap("Перевести")
        waitFor("the bank's refusal") { ShadowToast.getTextOfLatestToast()?.trim() == "Недостаточно средств." }
        // the loader goes and the form is the person's again, to try another amount
        waitFor("the form freed, its loader gone") { shown("layout_progress") == null && shown("button_create_transfer")?.isEnabled == true }
        assertEquals(BigDecimal("45250.00"), bank.balance(3101, 4101))
    }

    @Test
    fun byPhone_toThisBanksClient_andBySbpToAnotherBank_withTheSbpLimit() {
        signInToHome()

        // A client of this bank: the bank names the recipient, the money reaches his card at once.
        openByPhone("+7 999 765-43-21")
        tap("Банк «Пример»")
        waitFor("the recipient's name") { "Пётр Петрович П." in screenText() }
        enterAmount("700")
        transferByPhoneAndConfirm()
        assertEquals(BigDecimal("44550.00"), bank.balance(3101, 4101))
        assertEquals(BigDecimal("1900.00"), bank.balance(3201, 4201))
        tap("Готово")

        // A person of another bank by SBP: above the SBP limit the form says so and holds the transfer back.
        openByPhone("+7 916 111-22-33")
        tap("Северный банк")
        waitFor("the recipient's name") { "Анна Сергеевна К." in screenText() }
        enterAmount("40000")
        waitFor("the SBP limit") { "Максимальная сумма 30000 ₽" in screenText() }
        assertEquals(false, shown("button_action_create_payment")!!.isEnabled)
        enterAmount("2000")
        transferByPhoneAndConfirm()
        assertEquals(BigDecimal("42550.00"), bank.balance(3101, 4101))
    }

    @Test
    fun byRequisites_toAPersonInAnotherBank_withTheBanksFee_andAnAccountWhoseKeyFailsTheBicRefused() {
        // a client whose passport is valid: the form checks it before it lets a transfer by requisites go
        bank.passport()["status"] = "UNEXPIRED"
        signInToHome()
        openLink("https://bank.example/private/transfers/transfertoperson/requisites")
        enterPin()
        waitFor("the transfer form") { shown("transfer_button") != null && appIdle() }
        tap("Выберите банк")
        typeId("search_et", "044525")
        tap("ПАО «Северный банк»")
        type("ФИО получателя", "Сидоров Алексей Викторович")
        // a control key that does not fit the bank's BIC: the bank refuses the account, nothing leaves the card
        type("Счёт получателя", "40817810000000054321")
        enterAmount("5000")
        // the bank's fee of transfers to other banks: 0.5 %, at least 25 ₽
        waitFor("the bank's fee") { screenText().split(" | ").let { "Комиссия" in it.map(String::trim) && "25 ₽" in it } }
        tap("Перевести")
        // the bank's message, as the form shows it
        waitFor("the bank's refusal") {
            ShadowToast.getTextOfLatestToast()?.trim() == "Неверный номер счёта: контрольный ключ не сходится с БИК банка получателя."
        }
        assertEquals(BigDecimal("45250.00"), bank.balance(3101, 4101))

        type("Счёт получателя", "40817810300000054321")
        waitFor("the transfer button") { shown("transfer_button")?.isEnabled == true }
        tap("Перевести")
        confirmOtp()
        waitFor("the bank's answer") { "Перевод принят к исполнению" in screenText() }
        assertEquals(BigDecimal("40225.00"), bank.balance(3101, 4101))
    }

    @Test
    fun byRequisites_anotherSourcePicked_theBalanceCheckedAgainstThatSource() {
        bank.passport()["status"] = "UNEXPIRED"
        signInToHome()
        openLink("https://bank.example/private/transfers/transfertoperson/requisites")
        enterPin()
        waitFor("the transfer form") { shown("transfer_button") != null && appIdle() }
        // 10 000 ₽ fit the first card (45 250 ₽), not the salary card (8 300.50 ₽) the person picks then
        enterAmount("10000")
        choose("source", "Зарплатная карта")
        waitFor("the salary card's balance error") { "Недостаточно средств на карте" in screenText() }
    }

    @Test
    fun sbpMe2mePull_fromTheClientsAccountInAnotherBank_ontoTheCard_notAboveTheLimit() {
        signInToHome()
        openCard("Дебетовая карта", "4101")
        tap("Пополнить")
        tap("Через Систему быстрых платежей")
        waitFor("the pull form") { shown("button_connect") != null && appIdle() }
        tap("Выберите банк")
        tap("Южный банк")
        // above the limit of pulls by SBP: the form says so and holds the button back
        enterAmount("150000")
        waitFor("the limit") { "Максимальная сумма 100000 ₽" in screenText() }
        assertFalse(shown("button_connect")!!.isEnabled)
        enterAmount("20000")
        waitFor("the button") { shown("button_connect")?.isEnabled == true }
        tap("Пополнить")
        waitFor("the bank's answer") { "Перевод зачислен на карту" in screenText() }
        // the other bank's account is debited, the card credited
        assertEquals(BigDecimal("130000.00"), bank.otherBankBalance("ivanova", "100000000222"))
        assertEquals(BigDecimal("65250.00"), bank.balance(3101, 4101))
    }


    /** The bank's link to a transfer by phone: the contacts, where the person types the number and picks it. */
    private fun openByPhone(phone: String) {
        openLink("https://bank.example/private/transfers/transfertoperson/phone")
        enterPin()
        // the app asks for the contacts once; the person declines and types the number
        waitFor("the contacts") { shown("search_et") != null && appIdle() }
        if ("Разрешите доступ к контактам" in screenText()) tap("Отмена")
        searchContacts(phone)
        tap(phone)
        waitFor("the transfer form") { shown("rv_banks") != null && appIdle() }
    }

    private fun transferByPhoneAndConfirm() {
        waitFor("the transfer button") { shown("button_action_create_payment")?.isEnabled == true }
        tap("Перевести")
        confirmOtp()
        waitFor("the bank's answer") { "Оплата выполнена" in screenText() }
    }

    /** The bank's link to the card-to-card form; a link from outside the app asks for the PIN again. */
    private fun openCardToCard() {
        openLink("https://bank.example/private/transfers/transfertoperson/card")
        enterPin()
        waitFor("the card-to-card form") { shown("button_create_transfer") != null && appIdle() }
    }

    private fun cardNumberField() = shownViews().filterIsInstance<EditText>().last { it.hint?.toString() == "Номер карты" }

    /** The amount's field opens its keypad sheet (the amount text hands its touches to that field, which shows no word of its own). */
    private fun enterAmount(amount: String) {
        tapId("amount_clickable")
        type("Сумма", amount)
        tap("Готово")
    }

    private fun transferAndConfirm() {
        waitFor("the transfer button") { shown("button_create_transfer")?.isEnabled == true }
        tap("Перевести")
        confirmOtp()
        waitFor("the bank's answer") { "Перевод принят к исполнению" in screenText() }
    }
}
