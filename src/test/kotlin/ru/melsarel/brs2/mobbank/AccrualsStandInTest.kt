package ru.melsarel.brs2.mobbank

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * Accruals through MainActivity and the stand-in bank: a fine found by its UIN and paid.
 */
class AccrualsStandInTest : StandInApp() {

    @Test
    fun accrualByUin_foundPaidByCode_noLongerFoundUnpaid() {
        signInToHome()
        openSearchByUin()
        // a UIN of 21 digits: the code's check refuses it
        typeId("search_et", "188101772500000123456")
        tap("Найти")
        waitFor("the UIN refused") { "УИН должен содержать 20 или 25 цифр" in screenText() }
        tap("Закрыть")

        typeId("search_et", "18810177250000012345")
        tap("Найти")
        waitFor("the fine found") { "Штраф ГИБДД: превышение скорости" in screenText() }
        tap("Штраф ГИБДД: превышение скорости")
        waitFor("the fine's form") { "18810177250000012345 от 01.12.2025" in screenText() && appIdle() }
        tap("Оплатить")
        confirmOtp()
        waitFor("the fine paid") { "Оплачено" in screenText() && "500,00 ₽" in screenText() }
        assertEquals(BigDecimal("44750.00"), bank.balance(3101, 4101))
        assertEquals("PAYMENT_COMPLETED", bank.accrualStatus("18810177250000012345"))

        // found again by its UIN, it is no longer unpaid
        tap("Готово")
        openSearchByUin()
        typeId("search_et", "18810177250000012345")
        tap("Найти")
        waitFor("nothing unpaid found") { ShadowToast.getTextOfLatestToast()?.toString() == "Начисления не найдены" }
    }

    /** Payments, all categories, the fines' and taxes' one, its search by UIN. */
    private fun openSearchByUin() {
        openPayments()
        tap("Все")
        tap("Штрафы и налоги")
        tap("Поиск по УИН")
    }

    /** The payments tab; the one-time question about contacts answered "no" as the app asks it. */
    private fun openPayments() {
        tap("Платежи")
        waitFor("the payments tab") { appIdle() }
        if ("Разрешите доступ к контактам" in screenText()) tap("Отмена")
    }
}
