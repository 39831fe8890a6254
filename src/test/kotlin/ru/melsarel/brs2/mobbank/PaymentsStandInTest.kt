package ru.melsarel.brs2.mobbank

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Payments through MainActivity and the stand-in bank: the payments tab with its catalogue,
 * regions, favourites and search.
 */
class PaymentsStandInTest : StandInApp() {

    @Test
    fun paymentsHub_catalogueRegionsFavouritesAndSearch() {
        signInToHome()
        openPayments()
        waitFor("the catalogue and the favourite template") { "Интернет и ТВ" in screenText() && "Интернет дома" in screenText() }

        // a category lists its providers of the client's home region (Moscow)
        tap("Интернет и ТВ")
        waitFor("the providers of Moscow") { "Домашний интернет «Линк»" in screenText() }
        assertTrue("Кабельное ТВ «Невский»" !in screenText())
        // another home region, kept at the bank
        tapId("image_right")
        tap("Санкт-Петербург")
        tap("Готово")
        waitFor("the providers of St Petersburg") { "Кабельное ТВ «Невский»" in screenText() && "Домашний интернет «Линк»" !in screenText() }
        assertEquals(BigDecimal(78), bank.seedEntry("payments", "homeRegion", "ivanova"))

        // the search finds a provider by its name
        controller.get().onBackPressedDispatcher.onBackPressed()
        tap("Поиск")
        waitFor("the search ready") { appIdle() }
        typeId("search_et", "линк")
        waitFor("the provider found") { "Домашний интернет «Линк»" in screenText() }
        // a search that finds nothing
        typeId("search_et", "Луна")
        waitFor("nothing found") { "Домашний интернет «Линк»" !in screenText() && "Ничего не найдено" in screenText() }
    }

    /** The payments tab; the one-time question about contacts answered "no" as the app asks it. */
    private fun openPayments() {
        tap("Платежи")
        waitFor("the payments tab") { appIdle() }
        if ("Разрешите доступ к контактам" in screenText()) tap("Отмена")
    }
}
