package ru.melsarel.brs2.mobbank

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The account, deposit and loan tapped on the home screen: their details, requisites, settings and schedule, through the stand-in bank. */
class ProductDetailsStandInTest : StandInApp() {

    @Test
    fun accountDetails_showTheAccountAndItsRequisites() {
        signInToHome()
        tap("Текущий счёт")
        waitFor("the account's balance and operations") { screenText().let { "120000" in it && "Пополнение счёта" in it } }
        // the settings button in the account's toolbar shows an icon only
        tapId("image_button")
        waitFor("the account's contract") { "СЧ-3103/2024" in screenText() }
        tap("Реквизиты счёта")
        waitFor("the requisites") { "40817810000000003103" in screenText() }
        val text = screenText()
        for (value in listOf("044525999", "30101810400000000999", "Иванова Анна Сергеевна")) assertTrue(value, value in text)
    }

    @Test
    fun deposit_autoRenewalOffAndPartWithdrawn_aboveTheLimitRefused() {
        signInToHome()
        tap("Вклад «Накопительный»")
        waitFor("the deposit's balance") { "500000" in screenText() }
        // the settings button in the deposit's toolbar shows an icon only
        tapId("image_button")
        waitFor("the deposit's settings") { "Автопролонгация" in screenText() }
        // the auto-renewal switch beside its title
        tapId("checkbox")
        confirmOtp()
        waitFor("auto-renewal off in the bank") { bank.seedEntry("depositTerms", "3104", "autoRenewalEnabled") == false }
        waitFor("the confirmation") { "Автопролонгация отключена" in screenText() }
        tap("Готово")

        tap("Закрыть вклад")
        tap("Частичное снятие")
        waitFor("the withdrawal screen") { shown("button_create_withdrawal") != null }
        tapId("tv_amount")
        type("Сумма", "450000")
        tap("Готово")
        // 100 000 must stay on the deposit: the screen refuses more than 400 000
        waitFor("the limit refused") { shown("button_create_withdrawal")?.isEnabled == false }
        assertTrue("Доступно для снятия: 400000" in screenText())
        tapId("tv_amount")
        type("Сумма", "50000")
        tap("Готово")
        tap("Снять")
        confirmOtp()

        waitFor("the withdrawal in the bank") { bank.balance(3104, null) == BigDecimal("450000.00") }
        assertEquals(BigDecimal("170000.00"), bank.balance(3103, null))
        tap("Готово")
        waitFor("the app's background work") { appIdle() }
    }

    @Test
    fun loan_detailsAndItsSchedule() {
        signInToHome()
        tap("Потребительский кредит")
        tap("График платежей")
        // 300 000 at 18.9 % for 24 months from 10 April 2026: an annuity of 15 108.01, the first
        // month's interest 4 725, then 289 616.99 left
        waitFor("the loan's schedule") { "15108,01" in screenText() }
        val text = screenText()
        for (value in listOf("10 April 2026", "4725", "289616,99")) assertTrue(value, value in text)
    }
}
