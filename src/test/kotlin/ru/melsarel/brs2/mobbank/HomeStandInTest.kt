package ru.melsarel.brs2.mobbank

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.melsarel.brs2.feature_main_menu.feature.ui.BottomMainMenuFragment
import ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfFragment
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.screens.TransferBetweenAccountsFragment

/** The home screen, the product list, the events timeline and spending, through the whole app and the stand-in bank. */
class HomeStandInTest : StandInApp() {

    @Test
    fun eventsTab_listsTheClientsOperations_andOpensOne() {
        signInToHome()

        tap("События")
        waitFor("the events") { "Перевод между своими счетами" in screenText() }
        assertTrue("the card purchase among the events", "Продукты у дома" in screenText())
        tap("Перевод между своими счетами")

        waitFor("the event's details") { screenText().let { "Счёт зачисления" in it && "Текущий счёт" in it && "3000 ₽" in it } }

        // its receipt, the bank's document, in the PDF viewer
        tap("Квитанция")
        waitFor("the receipt") { fragments().any { it is PdfFragment && it.isResumed } }
        controller.get().onBackPressedDispatcher.onBackPressed()
        // repeated: the transfer form filled in from the event
        tap("Повторить")
        waitFor("the transfer form, filled in") {
            fragments().any { it is TransferBetweenAccountsFragment } && screenText().let { "*4101" in it && "Текущий счёт" in it && "3000 | Сумма перевода" in it }
        }
    }

    @Test
    fun cardOperation_itsCertificate_andAFraudAppeal_theCardStopped() {
        signInToHome()
        openTheDebitCard(showing = "Такси")
        tap("Такси")
        // the card page's tour tip went with its page
        waitFor("the operation's details, nothing over them") { "Справка об операции" in screenText() && "Нажмите, чтобы открыть настройки и документы продукта" !in screenText() }

        tap("Справка об операции")
        waitFor("the certificate") { fragments().any { it is PdfFragment && it.isResumed } }
        controller.get().onBackPressedDispatcher.onBackPressed()

        tap("Я не совершал эту операцию")
        tap("Продолжить")
        // too short a story: the form asks for more (the field's hint is the EditText's own, set past its layout)
        typeId("et", "Не моя покупка")
        tap("Продолжить")
        waitFor("the form's minimum") { "Введите не менее 20 символов" in screenText() }
        typeId("et", "Карта была у меня, этой покупки я не делал")
        tap("Продолжить")
        tap("Отправить и заблокировать карту")
        confirmOtp()
        waitFor("the appeal registered") { "Обращение № F-100001 зарегистрировано. Мы сообщим о решении" in screenText() }
        assertEquals("the card stopped by the bank", "SOFT_BLOCKED", bank.cardStatus(4101))
    }

    @Test
    fun homeScreen_showsTheBanksNoticesAndStories_andTheAllFunctionsSheet() {
        // the bank's notice for this app, which the app shows once on a device
        bank.publishNotice(701, "PRELOGIN", "MOBILEBANK_NEW", "С 20 декабря изменятся тарифы на переводы в другие банки")
        signInToHome()

        // the bank's notice, then the client's own notification
        waitFor("the bank's notice") { "С 20 декабря изменятся тарифы на переводы в другие банки" in screenText() }
        tap("OK")
        waitFor("the client's notification") { "Подтвердите электронную почту" in screenText() }

        // the "all functions" sheet, with the bank's exchange rates
        tap("Меню")
        waitFor("the all-functions sheet with the rates") { "Офисы и банкоматы" in screenText() && "96.10 ₽" in screenText() }
        fragments().filterIsInstance<BottomMainMenuFragment>().single().dialog!!.onBackPressed()
        waitFor("the sheet closed") { "Офисы и банкоматы" !in screenText() }

        // a story (a picture with no words) opens, and the bank learns it was seen
        waitFor("the stories") { shown("item_suggestion__image_view") != null }
        assertTrue(!bank.storyViewed(1001, 502))
        tapId("item_suggestion__image_view")
        waitFor("the story seen in the bank") { bank.storyViewed(1001, 502) }
        // the story viewer's loads end within this test's session
        waitFor("the app's background work") { appIdle() }
    }

    @Test
    fun homeScreen_theTourTheSplashBannerAndTheCreditApplication_andThePreapprovedOffer() {
        // the bank's tour of new features, the client's loan application under consideration and a banner about it
        bank.publishTourSlide("ANDROID", "Все продукты на главном экране", "Карты, счета и вклады в одном списке")
        bank.loanApplicationUnderConsideration(1001, 8401, 300000, 24)
        bank.publishSplashBanner(901, "CREDIT", "Заявка на кредит рассматривается", "Мы сообщим о решении в приложении", "Посмотреть заявку", 8401)
        signInToHome()

        // the tour, a sheet of slides, closed by its cross
        waitFor("the tour") { (shown("view_pager") as? androidx.viewpager2.widget.ViewPager2)?.adapter?.itemCount == 1 }
        tap("Закрыть")
        // then the splash banner, whose button opens the application
        waitFor("the splash banner") { "Заявка на кредит рассматривается" in screenText() && "Мы сообщим о решении в приложении" in screenText() }
        tap("Посмотреть заявку")
        waitFor("the application's status") { screenText().let { "Кредит наличными" in it && "300000 ₽" in it && "24 месяца" in it && "Банк рассматривает заявку, решение придёт в приложение" in it } }
        controller.get().onBackPressedDispatcher.onBackPressed()

        // on the home screen: the application with its status, and the bank's pre-approved card among the cards
        waitFor("the application on home") { "На рассмотрении" in screenText() && "Кредит наличными" in screenText() }
        waitFor("the pre-approved offer") { "Карта «Свобода Плюс»" in screenText() }
    }

    @Test
    fun totalBalance_settings_leaveTheDepositsOut_theHomeTotalFollows() {
        signInToHome()
        waitFor("the whole product list and its total") { "673550,50 ₽" in screenText() && appIdle() }

        // the "all functions" sheet, its settings
        tap("Меню")
        tap("Настройки")
        tap("Всего доступно")
        waitFor("the total's settings") { "Вклады" in screenText() && "673550,50 ₽" in screenText() && appIdle() }
        // the deposits' switch (a switch with no word of its own, beside «Вклады»)
        click(shown("layout_deposit")!!.findViewById(app.resources.getIdentifier("switch_item", "id", app.packageName)))
        waitFor("the total without the deposit") { "173550,50 ₽" in screenText() }

        // back through the settings to home
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor("the settings") { "Оформление приложения" in screenText() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor("the home screen's total without the deposit") { "173550,50 ₽" in screenText() && "Вклад «Накопительный»" in screenText() }
    }

    @Test
    fun productList_rename_showsTheNewNameOnHome() {
        signInToHome()
        // the products' quick actions come once the whole list has
        waitFor("the whole product list") { "120000 ₽" in screenText() && appIdle() }

        longTap("Зарплатная карта")
        tap("Переименовать")
        // an empty name: the code keeps Save off and says what a name takes
        type("Название продукта", "")
        assertTrue("Save stays off for an empty name", !shown("button_save")!!.isEnabled)
        assertTrue("От 3 до 50 символов: буквы, цифры и знаки" in screenText())
        type("Название продукта", "Карта для зарплаты")
        tap("Сохранить")
        waitFor("the new name in the bank") { bank.productValue(3102, 4102, "label") == "Карта для зарплаты" }
        waitFor("the new name on the home screen") { "Карта для зарплаты" in screenText() && "Зарплатная карта" !in screenText() }
    }

    @Test
    fun productList_hideAndShow_theTotalBalanceFollows() {
        signInToHome()
        // the total of the shown cards, account and deposit (the loan is in none of the total's types)
        waitFor("the whole product list and its total") { "673550,50 ₽" in screenText() && appIdle() }

        longTap("Зарплатная карта")
        tap("Скрыть продукт")
        waitFor("the card hidden in the bank") { bank.productValue(3102, 4102, "hidden") == true }
        waitFor("the card gone from the cards, the total without it") { "Зарплатная карта" !in screenText() && "665250 ₽" in screenText() }

        // the hidden group ends the list
        waitFor("the hidden group") { swipe(end = true); "Скрытые" in screenText() }
        tap("Скрытые")
        waitFor("the hidden card under its group") { swipe(end = true); "Зарплатная карта" in screenText() && appIdle() }
        longTap("Зарплатная карта")
        tap("Показать")
        waitFor("the card shown again in the bank") { bank.productValue(3102, 4102, "hidden") == false }
        waitFor("the card among the cards, the total with it") { swipe(end = false); "673550,50 ₽" in screenText() && "Зарплатная карта" in screenText() }
    }

    /** From home to the debit card's page, once it shows [showing] (the page's operations come later). */
    private fun openTheDebitCard(showing: String) {
        openCard("Дебетовая карта", "4101")
        waitFor("the debit card's page with $showing") { showing in screenText() }
    }

    @Test
    fun spending_byCategory_fromTheCardsOperations() {
        signInToHome()
        openTheDebitCard(showing = "Расходы")
        tap("Расходы")

        // this month's purchases by category (the own-accounts transfer is not spending); the small ones under "Другое"
        waitFor("the month's spending") { screenText().let { "Супермаркеты | 74.4%" in it && "Рестораны | 13.2%" in it && "Другое | 12.4%" in it } }
        assertTrue("3600 ₽" in screenText() && "600 ₽" in screenText())
        tap("Супермаркеты")
        waitFor("the category's purchases") { "Гипермаркет «Лента»" in screenText() && "Продукты у дома" in screenText() }
        assertTrue("Такси" !in screenText())
        controller.get().onBackPressedDispatcher.onBackPressed()

        tap("Другое")
        waitFor("its subcategories") { screenText().let { "310 ₽ | Аптеки" in it && "290 ₽ | Транспорт" in it } }
        tap("Аптеки")
        waitFor("the subcategory's purchase") { "Аптека «Здоровье»" in screenText() && "Такси" !in screenText() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor("the subcategories again") { "290 ₽ | Транспорт" in screenText() }
        controller.get().onBackPressedDispatcher.onBackPressed()

        // the month before: no purchases on the card, and the screen says so
        waitFor("the spending screen again") { "Рестораны | 13.2%" in screenText() }
        tap("Предыдущий месяц")
        waitFor("the empty month") { "В этом месяце трат не было" in screenText() }
    }
}
