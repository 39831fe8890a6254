package ru.melsarel.brs2.mobbank

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** Payments to others than the client's own products: a loan repaid, transfers to a company and to the budget, through the stand-in bank. */
class CompanyTransferStandInTest : StandInApp() {

    @Test
    fun loanRepaidFromTheCard_lowersTheDebtAndTheCardsBalance() {
        signInToHome()
        tap("Потребительский кредит")
        tap("Оплатить")
        tap("Со своего счёта")
        // the month's payment by the schedule, from the first card
        waitFor("the month's payment from the card") { screenText().let { "15108,01" in it && "Дебетовая карта" in it } }
        tap("Погасить")
        // a wrong code first: the bank refuses it and nothing moves
        waitFor("the OTP screen") { otpScreen() != null }
        val code = bank.otpCode(otpScreen()!!.requireArguments().getInt("otpId"))
        confirmOtp(if (code == "000000") "111111" else "000000")
        waitFor("the bank's refusal") { "Неверный код подтверждения" in screenText() }
        tap("Закрыть")
        assertEquals(BigDecimal("45250.00"), bank.balance(3101, 4101))
        confirmOtp()

        waitFor("the payment in the bank") { bank.balance(3105, null) == BigDecimal("-259891.99") }
        assertEquals(BigDecimal("30141.99"), bank.balance(3101, 4101))
        waitFor("the bank's answer") { "Перевод принят к исполнению" in screenText() }
        tap("Готово")
        // back from the loan's details, the home screen shows the loan's new debt
        waitFor("the loan's details") { "График платежей" in screenText() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor("the new debt on the home screen") { "-259891,99" in screenText() }
    }
}
