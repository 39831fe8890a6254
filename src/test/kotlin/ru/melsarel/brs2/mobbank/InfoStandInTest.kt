package ru.melsarel.brs2.mobbank

import android.Manifest
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The bank's information through MainActivity and the stand-in bank: the main menu's exchange
 * rates, the news of the news API (bank.example, through the hosts file), the offices and ATMs,
 * the promotions of the promo tab, and the Other tab's entries with the bank's contacts.
 */
class InfoStandInTest : StandInApp() {

    @Test
    fun exchangeRatesAndNews() {
        signInToHome()
        tapId("menu_button")
        waitFor("the bank's rates in the main menu") { "Курсы на" in screenText() }
        for (rate in listOf("92.40 ₽", "96.10 ₽", "99.85 ₽", "104.30 ₽", "12.55 ₽", "13.40 ₽")) assertTrue(rate, rate in screenText())
        tap("Новости")
        waitFor("the bank's news") { "Банк работает в праздники" in screenText() }
        tap("Банк работает в праздники")
        waitFor("the news item") { "Отделения открыты 31 декабря до 16:00." in screenText() }
        // kept in the news table
        assertTrue(runBlocking(Dispatchers.IO) { app.appComponent.dbApi().newsDb.isExists("Банк работает в праздники") })
    }

    @Test
    fun officesAndAtms() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        signInToHome()
        tapId("menu_button")
        tap("Офисы и банкоматы")
        // the search opens its list once the offices have come
        waitFor("the offices loaded") { appIdle() }
        tap("Найти офис или банкомат")
        waitFor("the bank's offices and ATMs") { "Офис «Арбат»" in screenText() }
        assertTrue("Банкомат у метро Курская" in screenText())
        // ATMs only
        typeId("search_et", "Банкомат")
        waitFor("only the ATMs") { "Офис «Арбат»" !in screenText() }
        assertTrue("Банкомат у метро Курская" in screenText() && "Банкомат в ТЦ «Европейский»" in screenText())
        // a filter that leaves nothing
        typeId("search_et", "Луна")
        waitFor("nothing found") { "Ничего не найдено" in screenText() }
        assertTrue("Банкомат у метро Курская" !in screenText())
    }

    @Test
    fun bankMessages_listedByDayWithTheirTimes() {
        signInToHome()
        openLink("https://bank.example/private/bankmessagelist")
        enterPin()
        waitFor("the bank's messages") { "Списание 1250 ₽ по карте *4101: Кофейня «Зерно»" in screenText() }
        val text = screenText()
        // newest first, each under its day
        assertTrue(text, text.indexOf("12.12.2026") in 0 until text.indexOf("Списание 1250 ₽") && text.indexOf("10:15") > 0)
        assertTrue(text, text.indexOf("10.12.2026") in text.indexOf("Списание 1250 ₽") until text.indexOf("Перевод 3000 ₽ с карты *4101"))
    }

    @Test
    fun promotions() {
        signInToHome()
        tap("Акции")
        waitFor("the bank's promotions") { "10% кешбэк в кофейнях «Зерно»" in screenText() }
        tap("10% кешбэк в кофейнях «Зерно»")
        waitFor("the promotion") { "Оплачивайте кофе картой банка" in screenText() }
        tap("Участвовать в акции")
        waitFor("the promotion joined") { "Участвовать в акции" !in screenText() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        tap("10% кешбэк в кофейнях «Зерно»")
        waitFor("the promotion") { "Оплачивайте кофе картой банка" in screenText() }
        // joined at the bank: the promotion, opened anew, offers no registration
        assertTrue("Участвовать в акции" !in screenText())
    }

    @Test
    fun otherTabAndContacts_eachEntryOpensItsScreen_thePhoneGoesToTheDialler() {
        tap("Ещё")
        val entries = listOf("Новости" to "Новые тарифы на переводы", "Курсы валют" to "Курсы валют для операций в мобильном банке",
            "События" to "Событий за этот период нет", "Офисы и банкоматы" to "Найти офис или банкомат", "Настройки" to "Оформление приложения")
        for ((entry, screen) in entries) {
            tap(entry)
            waitFor("the screen of $entry") { screen in screenText() }
            controller.get().onBackPressedDispatcher.onBackPressed()
            waitFor("the Other tab again") { "Контакты" in screenText() && screen !in screenText() }
        }

        tap("Контакты")
        waitFor("the bank's contacts") { "Контакты банка" in screenText() }
        tap("+78000000000")
        val dial = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+78000000000", dial.dataString)
        tap("https://bank.example/")
        val site = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://bank.example/", site.dataString)
    }
}
