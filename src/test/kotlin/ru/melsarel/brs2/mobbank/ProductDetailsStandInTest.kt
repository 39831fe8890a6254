package ru.melsarel.brs2.mobbank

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
}
