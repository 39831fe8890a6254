package ru.melsarel.brs2.mobbank

import android.Manifest
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Opening products from the bank's offers, through the stand-in bank. */
class OpenProductStandInTest : StandInApp() {

    /**
     * The bank's link opens the savings showcase; the deposit selection offers a deposit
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
        typeId("et_pin_entry", bank.latestOtpCode("rest/biz/document/sign/confirm")!!)
        tap("Подписать")
        waitFor("the application signed") { "Выполнено" in screenText() }
        tap("Готово")

        waitFor("the deposit in the bank") { bank.balance(3103, null) == BigDecimal("10000.00") }
        assertEquals(BigDecimal("110000.00"), bank.balance(3106, null))
        // back from the selection and the showcase to the home screen
        repeat(2) { controller.get().onBackPressedDispatcher.onBackPressed() }
        waitFor("the home screen") { shown("swipe_refresh") != null }
        homeShows("Вклад «Доходный»")
    }

    /**
     * The bank's card offers list a virtual card; it is issued with a sum from the current
     * account, the fee the bank computes is debited with it and the card shows among the products.
     */
    @Test
    fun issuesAVirtualCard() {
        bank.passport()["status"] = "UNEXPIRED"
        signInToHome()
        openLink("https://bank.example/private/bankofferlist/card")
        enterPin()
        tap("Виртуальные карты")
        tap("Виртуальная карта")

        waitFor("the accounts to pay from") { shown("account_payment") != null && appIdle() }
        choose("account_payment", "Текущий счёт")
        tap("0")
        type("Сумма", "5000")
        tap("Готово")
        // 1% of 5 000
        waitFor("the fee") { "50 ₽ | Комиссия за выпуск" in screenText() }
        tapId("switch_operation")
        tap("Выпустить")
        confirmOtp()

        waitFor("the card issued") { "Виртуальная карта выпущена" in screenText() }
        // 5 000 on the card and the fee of 50 from the current account
        assertEquals(BigDecimal("114950.00"), bank.balance(3103, null))
        assertEquals(BigDecimal("5000.00"), bank.balance(3106, 4103))
        tap("Готово")
        waitFor("the home screen") { shown("swipe_refresh") != null }
        homeShows("Виртуальная карта")
    }

    /**
     * The bank's link opens the accounts' tariffs; the current account's tariff is agreed to
     * and its application signed by code (a wrong code refused); the new account shows on the home screen.
     */
    @Test
    fun opensACurrentAccount() {
        bank.passport()["status"] = "UNEXPIRED"
        signInToHome()
        openLink("https://bank.example/private/bankofferlist/account")
        enterPin()
        waitFor("the tariffs") { shown("item_account_showcase__image") != null && appIdle() }
        tap("Подробнее о счёте")

        waitFor("the tariff") { "Счёт «Повседневный»" in screenText() && appIdle() }
        tap("Согласен с условиями открытия счёта")
        tap("Открыть счёт")
        waitFor("the application to sign") { shown("et_pin_entry") != null && appIdle() }
        val code = bank.latestOtpCode("rest/biz/document/sign/confirm")!!
        typeId("et_pin_entry", code.dropLast(1) + if (code.last() == '0') '1' else '0')
        tap("Подписать")
        waitFor("the wrong code refused") { "Неверный код подтверждения" in screenText() }
        tap("Закрыть")
        waitFor("the code asked again") { shown("et_pin_entry") != null && appIdle() }
        typeId("et_pin_entry", code)
        tap("Подписать")
        waitFor("the application signed") { "Выполнено" in screenText() }
        tap("Готово")

        waitFor("the home screen") { shown("swipe_refresh") != null }
        assertEquals(BigDecimal.ZERO, bank.balance(3106, null))
        homeShows("Счёт «Повседневный»")
    }

    /**
     * The bank's card offers list a debit card to be had at an office; the office is
     * chosen among the bank's offices, the order confirmed by code and recorded with its office.
     */
    @Test
    fun ordersADebitCardToAnOffice() {
        // the office search waits for the phone's place
        phoneAt(55.7440, 37.5650)
        bank.passport()["status"] = "UNEXPIRED"
        signInToHome()
        openLink("https://bank.example/private/bankofferlist/card")
        enterPin()
        tap("Дебетовые карты")
        tap("Карта «Классическая»")

        waitFor("the card's form") { "Выбрать" in screenText() && appIdle() }
        tap("Выбрать")
        // the search opens its list once the offices have come
        waitFor("the bank's offices") {
            if (appIdle() && "Офис «Тверской»" !in screenText()) tap("Найти офис или банкомат")
            "Офис «Тверской»" in screenText()
        }
        tap("Офис «Тверской»")
        waitFor("the office") { "Выбрать офис" in screenText() }
        tap("Выбрать офис")
        waitFor("the office chosen") { "Офис «Тверской»" in screenText() && appIdle() }
        tap("Заказать карту")
        confirmOtp()
        waitFor("the order taken") { "Заявка на карту принята" in screenText() }
        assertEquals("Офис «Тверской»", bank.seedEntry("cardOrders", "1", "filial"))
        tap("Готово")
        waitFor("the home screen") { shown("swipe_refresh") != null }
    }

    /**
     * The savings showcase lists a savings account; opened with a first payment from the
     * debit card, its application signed by code; the payment moves and the account shows on the
     * home screen.
     */
    @Test
    fun opensASavingsAccount() {
        bank.passport()["status"] = "UNEXPIRED"
        signInToHome()
        openLink("https://bank.example/private/bankofferlist/deposit")
        enterPin()
        waitFor("the savings accounts") { "Накопительные счета" in screenText() && shown("item_saving_account_showcase__image") != null && appIdle() }
        tap("Подробнее о накопительном счёте")

        waitFor("the account's terms from the debit card") { "Процентная ставка" in screenText() && "Дебетовая карта" in screenText() && appIdle() }
        tapId("amount_clickable")
        type("Сумма", "20000")
        tap("Готово")
        tap("Открыть счёт")
        waitFor("the application to sign") { shown("et_pin_entry") != null && appIdle() }
        typeId("et_pin_entry", bank.latestOtpCode("rest/biz/savings-account/open/confirm-done")!!)
        tap("Подписать")
        waitFor("the application signed") { "Выполнено" in screenText() }
        tap("Готово")

        waitFor("the home screen") { shown("swipe_refresh") != null }
        assertEquals(BigDecimal("20000.00"), bank.balance(3106, null))
        assertEquals(BigDecimal("25250.00"), bank.balance(3101, 4101))
        homeShows("Накопительный счёт «Копилка»")
    }

    /**
     * The bank's card offers list a digital debit card; its personal data agreement is signed
     * by code, its offer accepted and signed by another; the card is issued at once and shows among
     * the products.
     */
    @Test
    fun issuesADigitalCard() {
        bank.passport()["status"] = "UNEXPIRED"
        signInToHome()
        openLink("https://bank.example/private/bankofferlist/card")
        enterPin()
        tap("Дебетовые карты")
        tap("Цифровая карта «Моментальная»")

        waitFor("the card's form") { "Согласен с условиями выпуска карты" in screenText() && appIdle() }
        tapId("switch_operation")
        tap("Выпустить карту")
        waitFor("the agreement to sign") { shown("et_pin_entry") != null && appIdle() }
        typeId("et_pin_entry", bank.latestOtpCode("rest/biz/card/debit/issue/confirm-done")!!)
        tap("Подписать")
        tap("Принимаю условия")
        confirmOtp()
        tap("Подписать")

        waitFor("the card issued") { "Карта выпущена и скоро появится на главном экране" in screenText() }
        assertEquals("ISSUED", bank.seedEntry("cardOrders", "1", "status"))
        tap("Готово")
        waitFor("the home screen") { shown("swipe_refresh") != null }
        homeShows("Цифровая карта «Моментальная»")
    }

    /**
     * The bank's link opens the showcase with the client's personal offer; the offer is
     * rejected with a reason, and the showcase, opened again, no longer offers it.
     */
    @Test
    fun rejectsAPersonalOffer() {
        signInToHome()
        openLink("https://bank.example/private/bankofferlist")
        enterPin()
        waitFor("the personal offer") { "Кредитная карта «Свобода»" in screenText() && appIdle() }
        tap("Скрыть предложение")
        tap("Не устраивают условия")
        tap("Отказаться")

        // the refusal screen closes once the bank has taken the refusal
        waitFor("the showcase back, without the offer") { "Отказаться" !in screenText() && "Продукты" in screenText() && appIdle() && "Кредитная карта «Свобода»" !in screenText() }
        // the bank's showcase, opened again, no longer offers it
        openLink("https://bank.example/private/bankofferlist")
        enterPin()
        waitFor("the showcase again, without the offer") { "Продукты" in screenText() && appIdle() && "Кредитная карта «Свобода»" !in screenText() }
    }

    /**
     * The bank's card offers list a credit card; its application form offers the card's
     * limit; applied for with no way to receive the card chosen, the form asks for one. To be brought
     * by courier to an address chosen among the client's, with the income and the consents, the
     * application is signed by code and the bank holds it under consideration with its address, as
     * the home screen shows; this is also the courier order.
     */
    @Test
    fun appliesForACreditCard() {
        bank.passport()["status"] = "UNEXPIRED"
        // who has given the bank his data from the state portal before (else the application first offers the portal)
        bank.client("ivanova")["esiaRequests"] = mutableListOf(mutableMapOf("status" to "DATA_RECEIVED"))
        signInToHome()
        openLink("https://bank.example/private/bankofferlist/card")
        enterPin()
        tap("Кредитная карта «Свобода»")

        waitFor("the application form with the card's limit") { "от 10000 ₽ до 300000 ₽" in screenText() && appIdle() }
        assertTrue("100000 | ₽" in screenText())
        tap("Оформить карту")
        waitFor("the way to receive the card asked for") { "Выберите способ получения карты" in screenText() }

        // the courier brings it to the first of the client's addresses, another chosen from the list
        tap("Курьером")
        tap("Москва, ул. Арбат, 24, кв. 7")
        tap("Москва, ул. Новый Арбат, 15, офис 410")
        waitFor("the address chosen") { "Москва, ул. Новый Арбат, 15, офис 410" in screenText() && appIdle() }
        tap("Ежемесячный доход")
        type("Сумма", "90000")
        tap("Готово")
        // no reference to confirm the income with
        tap("Нет")
        tap("Согласие на запрос в бюро кредитных историй")
        tap("Я согласен с условиями договора и документами")
        waitFor("the conditions") { "Дополнительные условия и документы" in screenText() && appIdle() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        tap("Оформить карту")

        waitFor("the application to sign") { shown("et_pin_entry") != null && appIdle() }
        typeId("et_pin_entry", bank.latestOtpCode("rest/biz/document/sign/confirm")!!)
        tap("Подписать")
        waitFor("the application under consideration") { "Заявка на карту «Кредитная карта «Свобода»» с лимитом 100000 ₽ на рассмотрении" in screenText() }
        assertEquals("UNDER_CONSIDERATION", bank.seedEntry("cardOrders", "1", "status"))
        assertEquals("Москва, ул. Новый Арбат, 15, 410", bank.seedEntry("cardOrders", "1", "address"))
        tap("Готово")
        waitFor("the home screen") { shown("swipe_refresh") != null }
        homeShows("На рассмотрении")
    }

    /** The home screen lists [product], once pulled down to refresh (it takes a pull only five seconds after its last load: a person pulls again). */
    private fun homeShows(product: String) = waitFor("$product on the home screen") {
        if (appIdle() && product !in screenText()) pullToRefresh("swipe_refresh")
        "Дебетовая карта" in screenText() && product in screenText()
    }
}
