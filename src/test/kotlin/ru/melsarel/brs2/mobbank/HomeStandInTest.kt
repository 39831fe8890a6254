package ru.melsarel.brs2.mobbank

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.melsarel.brs2.feature_main_menu.feature.ui.BottomMainMenuFragment

/** The home screen, the product list, the events timeline and spending, through the whole app and the stand-in bank. */
class HomeStandInTest : StandInApp() {

    @Test
    fun eventsTab_listsTheClientsOperations_andOpensOne() {
        signInToHome()

        tap("События")
        waitFor("the events") { "Перевод между своими счетами" in screenText() }
        assertTrue("the card purchase among the events", "Продукты у дома" in screenText())
        tap("Перевод между своими счетами")

        waitFor("the event's details") { "Текущий счёт" in screenText() && "3000" in screenText() }
    }

    @Test
    fun homeScreen_showsTheBanksNoticesAndStories_andTheAllFunctionsSheet() {
        signInToHome()

        // the bank's notice for this app, once a session, and the client's own notification
        waitFor("the bank's notice") { "С 20 декабря изменятся тарифы на переводы в другие банки" in screenText() }
        tap("OK")
        waitFor("the client's notification") { "Подтвердите электронную почту" in screenText() }

        // the "all functions" sheet, with the bank's exchange rates
        tapId("menu_button")
        waitFor("the all-functions sheet with the rates") { "Офисы и банкоматы" in screenText() && "82.10 ₽" in screenText() }
        fragments().filterIsInstance<BottomMainMenuFragment>().single().dialog!!.onBackPressed()
        waitFor("the sheet closed") { "Офисы и банкоматы" !in screenText() }

        // a story (a picture with no words) opens, and the bank learns it was seen
        waitFor("the stories") { shown("item_suggestion__image_view") != null }
        assertTrue(!bank.storyViewed(1001, 502))
        tapId("item_suggestion__image_view")
        waitFor("the story seen in the bank") { bank.storyViewed(1001, 502) }
    }
}
