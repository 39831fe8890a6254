package ru.melsarel.brs2.mobbank

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Opening products from the bank's offers, through the stand-in bank. */
class OpenProductStandInTest : StandInApp() {

    /**
     * Job 45: the bank's link opens the savings showcase; the deposit selection offers a deposit
     * whose income the bank computes from its rate, term and amount; an amount below the minimum is
     * refused; the deposit is opened from the current account by signing its application.
     */
    @Test
    fun opensADepositFromTheSelection() {
        // a client whose passport is in force (the seed's has expired, and the bank then opens nothing)
        bank.passport()["status"] = "UNEXPIRED"
        signInToHome()
        openLink("https://bank.example/private/bankofferlist/deposit")
        enterPin()
        tapOver("Подобрать вклад")

        // 100 000 for 181 days at 16%: 100000 * 0.16 * 181 / 365
        waitFor("the offer for the default amount") { "Доход: 7934,25" in screenText() }
        choose("deposit_offer_detail__product_source", "Текущий счёт")
        tapId("amount_clickable")
        type("Сумма", "5000")
        tap("Готово")
        waitFor("the minimum refused") { "Сумма меньше минимальной суммы вклада" in screenText() }
        assertTrue("Доход" !in screenText())

        tapId("amount_clickable")
        type("Сумма", "110000")
        tap("Готово")
        waitFor("the offer for 110 000") { "Доход: 8727,67" in screenText() }
        tap("Открыть вклад")

        waitFor("the application to sign") { shown("et_pin_entry") != null }
        typeId("et_pin_entry", bank.otpCode(bank.lastOtpId()))
        tap("Подписать")
        waitFor("the application signed") { "Выполнено" in screenText() }
        tap("Готово")

        waitFor("the deposit in the bank") { bank.balance(3103, null) == BigDecimal("10000.00") }
        assertEquals(BigDecimal("110000.00"), bank.balance(3106, null))
        // back from the selection and the showcase to the home screen
        repeat(2) { controller.get().onBackPressedDispatcher.onBackPressed() }
        waitFor("the new deposit on the home screen") { "Дебетовая карта" in screenText() && "Вклад «Доходный»" in screenText() }
    }
}
