package ru.melsarel.brs2.mobbank

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Payments through MainActivity and the stand-in bank: the payments tab with its catalogue,
 * regions, favourites and search; mobile top-up, a provider paid by its form, templates, a multi-step payment, a regular
 * payment.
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
        tap("Выбрать регион")
        tap("Санкт-Петербург")
        tap("Готово")
        waitFor("the providers of St Petersburg") { "Кабельное ТВ «Невский»" in screenText() && "Домашний интернет «Линк»" !in screenText() }
        assertEquals(BigDecimal(78), bank.seedEntry("payments", "homeRegion", "ivanova"))

        // the search finds a provider by its name
        controller.get().onBackPressedDispatcher.onBackPressed()
        tap("Поиск")
        // the search's chapters come from the bank as the screen opens: a query typed before they are
        // in is searched in none of them, and not again when they come
        waitFor("the search's chapters") { searchChapters().isNotEmpty() && appIdle() }
        typeId("search_et", "линк")
        waitFor("the provider found") { "Домашний интернет «Линк»" in screenText() }
        // a search that finds nothing
        typeId("search_et", "Луна")
        waitFor("nothing found") { "Домашний интернет «Линк»" !in screenText() && "Ничего не найдено" in screenText() }
    }

    @Test
    fun mobileTopUp_operatorFoundFromTheNumber_paidByCode_receiptOpens() {
        signInToHome()
        openPayments()
        tap("Мобильная связь")
        // the number typed in the contacts' search, its row taken
        searchContacts("9101234567")
        tap("Другое")
        waitFor("the operator found from the number") { "МТС" in screenText() && "Номер телефона" in screenText() }
        // a number too short: the form keeps Pay off and says what a number takes
        typeId("et_value", "")
        typeKeys("et_value", "91012")
        tapId("amount_clickable")
        type("Сумма", "300")
        tap("Готово")
        waitFor("the amount taken") { "300" in screenText() && appIdle() }
        assertTrue("Pay stays off", !shown("button_action")!!.isEnabled)
        assertTrue("10 цифр" in screenText())

        // back to the number, the top-up anew
        controller.get().onBackPressedDispatcher.onBackPressed()
        tap("Другое")
        waitFor("the operator found from the number") { "МТС" in screenText() && "+7 (910) 123-45-67" in screenText() }
        tapId("amount_clickable")
        type("Сумма", "300")
        tap("Готово")
        waitFor("the fee, Pay on") { "0 ₽" in screenText() && shown("button_action")!!.isEnabled }
        tap("Оплатить")
        confirmOtp()
        waitFor("the payment made") { "Перевод выполнен" in screenText() }
        assertEquals(BigDecimal("44950.00"), bank.balance(3101, 4101))
        // its receipt, from the bank
        tap("Справка об операции")
        waitFor("the receipt") { fragments().any { it.javaClass.simpleName.contains("Pdf") } }
    }

    @Test
    fun providerPayment_byItsForm_feeComputed_paidByCode() {
        signInToHome()
        openPayments()
        tap("Интернет и ТВ")
        tap("Домашний интернет «Линк»")
        // the form's fields are the bank's
        waitFor("the provider's form") { "Лицевой счёт" in screenText() && "Номер договора, до 12 цифр" in screenText() }
        tapId("amount_clickable")
        type("Сумма", "500")
        tap("Готово")
        // the fee: 1 % of the amount, at least 10 ₽
        waitFor("the fee") { "Комиссия 10.00 ₽" in screenText() }
        // the required account left empty: the form keeps Pay off
        waitFor("the form checked") { appIdle() }
        assertTrue("Pay stays off", !payOn())
        typeId("et_value", "123456")
        waitFor("Pay on") { payOn() }
        tap("Оплатить")
        confirmOtp()
        waitFor("the payment made") { "Перевод выполнен" in screenText() }
        // 500 ₽ and the fee
        assertEquals(BigDecimal("44740.00"), bank.balance(3101, 4101))
    }

    @Test
    fun templates_savedFromAPayment_paidFromIt_renamedAndDeleted() {
        signInToHome()
        openPayments()
        tap("Интернет и ТВ")
        tap("Домашний интернет «Линк»")
        waitFor("the provider's form") { "Лицевой счёт" in screenText() }
        typeId("et_value", "778899")
        tapId("amount_clickable")
        type("Сумма", "500")
        tap("Готово")
        waitFor("Pay on") { payOn() }
        tap("Оплатить")
        confirmOtp()
        waitFor("the payment made") { "Перевод выполнен" in screenText() }

        // the payment saved as a template: an empty name keeps Save off
        tap("Сохранить как шаблон")
        waitFor("the new template") { "Новый шаблон" in screenText() }
        type("Название шаблона", "   ")
        assertTrue("Save stays off", !shown("template__action_button")!!.isEnabled)
        type("Название шаблона", "Интернет на даче")
        tap("Сохранить")
        confirmOtp()
        waitFor("the template saved") { "Шаблон сохранён" in screenText() }
        assertEquals(true, bank.template("ivanova", "Интернет на даче")?.get("signed"))

        // listed among the favourites, and paid from: the provider's form filled in; «Готово» closes the
        // template's result, and the payment's result under it where that is still open
        waitFor("the main tabs") {
            if (appIdle() && "Платежи" !in screenText() && "Готово" in screenText()) tap("Готово")
            "Платежи" in screenText()
        }
        openPayments()
        tap("Интернет на даче")
        waitFor("the template's form") { "Лицевой счёт" in screenText() && (shown("et_value") as android.widget.EditText).text.toString() == "778899" }
        tapId("amount_clickable")
        type("Сумма", "200")
        tap("Готово")
        waitFor("Pay on") { payOn() }
        tap("Оплатить")
        confirmOtp()
        waitFor("the payment made") { "Перевод выполнен" in screenText() }
        // 500 ₽ and 200 ₽, each with its fee of 10 ₽
        assertEquals(BigDecimal("44530.00"), bank.balance(3101, 4101))

        // renamed from the favourites' quick actions
        tap("Готово")
        openPayments()
        tap("Избранное")
        waitFor("the favourites") { appIdle() && "Интернет на даче" in screenText() }
        longTap("Интернет на даче")
        tap("Переименовать")
        waitFor("the template's name") { "Переименовать" in screenText() }
        type("Название шаблона", "Дача: интернет")
        tap("Сохранить")
        waitFor("the template renamed") { "Шаблон сохранён" in screenText() }
        tap("Готово")
        waitFor("the new name listed") { "Дача: интернет" in screenText() && "Интернет на даче" !in screenText() }
        assertEquals("Дача: интернет", bank.template("ivanova", "Дача: интернет")?.get("name"))

        // and deleted
        longTap("Дача: интернет")
        tap("Удалить")
        tap("Да")
        waitFor("the template gone") { "Дача: интернет" !in screenText() && "Интернет дома" in screenText() }
        assertEquals(null, bank.template("ivanova", "Дача: интернет"))
    }

    @Test
    fun dynamicPayment_stepByStep_theBankReadsEachAnswer_paidByCode() {
        signInToHome()
        openPayments()
        // the payments' tiles run on past the screen's edge, as a person swipes them
        swipe(end = true, lists = shownViews().filterIsInstance<RecyclerView>().filter { it.layoutManager?.canScrollHorizontally() == true })
        tap("Коммунальные услуги")
        tap("Мосводоканал")
        // step 1: the account; too short, Next stays off
        waitFor("the first step") { "Лицевой счёт" in screenText() && appIdle() }
        typeId("edit_text", "50012")
        assertTrue("Next stays off", !shown("button_next")!!.isEnabled)
        typeId("edit_text", "50012345")
        tap("Далее")
        // step 2: the bank found the account, its address and last reading
        waitFor("the second step") { "Показания счётчика, м³" in screenText() && "прошлые показания 1520" in screenText() }
        // back and forward: the account answered stays
        tap("Назад")
        waitFor("the first step again") { "Лицевой счёт" in screenText() && (shown("edit_text") as android.widget.EditText).text.toString() == "50012345" }
        tap("Далее")
        waitFor("the second step") { "Показания счётчика, м³" in screenText() && appIdle() }
        typeId("edit_text", "1530")
        tap("Далее")
        // step 3: 10 m³ at 52.30 ₽
        waitFor("the sum due") { "523" in screenText() && shown("button_pay")?.isEnabled == true }
        tap("Оплатить")
        confirmOtp()
        waitFor("the payment made") { "Перевод выполнен" in screenText() }
        assertEquals(BigDecimal("44727.00"), bank.balance(3101, 4101))
        // the reading paid for is the account's last one now
        assertEquals("1530", (bank.seedEntry("payments", "waterAccounts", "50012345") as Map<*, *>)["lastReading"].toString())
    }

    @Test
    fun regularPayment_madeRegularFromAPayment_listedRenamedAndCancelled() {
        signInToHome()
        openPayments()
        tap("Интернет и ТВ")
        tap("Домашний интернет «Линк»")
        waitFor("the provider's form") { "Лицевой счёт" in screenText() }
        typeId("et_value", "778899")
        tapId("amount_clickable")
        type("Сумма", "500")
        tap("Готово")
        waitFor("Pay on") { payOn() }
        tap("Оплатить")
        confirmOtp()
        waitFor("the payment made") { "Перевод выполнен" in screenText() }
        // the payment made regular: monthly on the 1st, for a year
        tap("Сделать регулярным")
        waitFor("the regular form") { appIdle() && "Лицевой счёт" in screenText() && "Выберите даты" in screenText() }
        tapId("amount_clickable")
        type("Сумма", "500")
        tap("Готово")
        type("Название платежа", "Интернет каждый месяц")
        tap("Выберите даты")
        tap("Ежемесячно")
        waitFor("the day to choose") { appIdle() }
        tapId("period_day_selector")
        tap("1")
        tap("Выберите дату окончания")
        pickDate(java.time.LocalDate.now().plusYears(1))
        tap("Сохранить")
        confirmOtp()
        waitFor("the regular payment made") { "Регулярный платёж создан" in screenText() }
        assertEquals("MONTH", bank.regularPayment("ivanova", "Интернет каждый месяц")?.get("period"))
        tap("Готово")
        openPayments()
        tap("Избранное")
        waitFor("the regular payment listed") { appIdle() && "Интернет каждый месяц" in screenText() }
        longTap("Интернет каждый месяц")
        tap("Переименовать")
        // an empty name keeps Save off
        type("Название платежа", "")
        assertTrue("Save stays off", !shown("button_save")!!.isEnabled)
        type("Название платежа", "Интернет на даче")
        tap("Сохранить")
        waitFor("the new name at the bank") { appIdle() && bank.regularPayment("ivanova", "Интернет на даче") != null }
        waitFor("the new name listed") { appIdle() && "Интернет на даче" in screenText() }
        longTap("Интернет на даче")
        tap("Отключить")
        confirmOtp()
        waitFor("the regular payment off") { "Регулярный платёж отключён" in screenText() }
        assertEquals(null, bank.regularPayment("ivanova", "Интернет на даче"))
        tap("Готово")
        waitFor("the list without it") { appIdle() && "Интернет на даче" !in screenText() }
    }

    @Test
    fun autoPay_formFromTheMobileForm_conditionsAgreed_nameRequired_thenSetUpByCode() {
        signInToHome()
        openPayments()
        tap("Мобильная связь")
        searchContacts("9101234567")
        tap("Другое")
        waitFor("the operator found from the number") { "МТС" in screenText() && "+7 (910) 123-45-67" in screenText() }
        tapId("amount_clickable")
        type("Сумма", "300")
        tap("Готово")
        waitFor("the fee, Pay on") { "0 ₽" in screenText() && shown("button_action")!!.isEnabled }
        // the operator takes autopays: its form with the limit, the name and the conditions
        tap("Подключить автоплатёж")
        waitFor("the autopay's form") { appIdle() && "Лимит автоплатежа в месяц" in screenText() && "Согласен с условиями автоплатежа" in screenText() }
        tap("Согласен с условиями автоплатежа")
        waitFor("the conditions") { fragments().any { it is ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfFragment && it.isResumed } && appIdle() }
        tap("Принимаю условия")
        waitFor("the conditions agreed") { appIdle() && "Лимит автоплатежа в месяц" in screenText() }
        // no name yet: Save stays off
        assertTrue("Save stays off", !shown("button_action")!!.isEnabled)
        type("Введите название", "Телефон мамы")
        // each payment's amount
        tapId("amount_clickable")
        type("Сумма", "300")
        tap("Готово")
        waitFor("Save on") { shown("button_action")?.isEnabled == true }
        tapId("button_action")
        confirmOtp()
        waitFor("the autopay held by the bank") { bank.autoPays("ivanova") == listOf("Телефон мамы") }
        // the autopay among the favourites: its detail, its history, then turned off by code
        waitFor("the autopay set up") { "Автоплатёж подключён" in screenText() }
        tap("Готово")
        waitFor("the payments") { appIdle() && "Платежи" in screenText() }
        openPayments()
        tap("Избранное")
        waitFor("the autopay listed") { appIdle() && "Телефон мамы" in screenText() }
        tap("Телефон мамы")
        waitFor("the autopay's detail") { appIdle() && "Отключить" in screenText() && "МТС" in screenText() }
        tap("История операций")
        waitFor("its history, none yet") { appIdle() && "Операций по автоплатежу пока не было" in screenText() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor("the detail again") { appIdle() && "Отключить" in screenText() }
        tap("Отключить")
        confirmOtp()
        waitFor("the autopay off") { "Автоплатёж отключён" in screenText() }
        assertEquals(emptyList<Any>(), bank.autoPays("ivanova"))
    }

    /** Picks [date] in the calendar shown (a day taken in its month, as a finger does) and confirms it. */
    private fun pickDate(date: java.time.LocalDate) {
        waitFor("the calendar") { fragments().any { it is com.google.android.material.datepicker.MaterialDatePicker<*> } }
        val picker = fragments().first { it is com.google.android.material.datepicker.MaterialDatePicker<*> }
        val selector = com.google.android.material.datepicker.MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (selector.get(picker) as com.google.android.material.datepicker.DateSelector<Long>)
            .select(date.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli())
        tapId("confirm_button")
    }

    /** The chapters the open search screen searches in, as the bank gave them. */
    private fun searchChapters(): List<*> = fragments().filterIsInstance<ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsSearchFragment>()
        .firstOrNull { it.isResumed }?.let { screen ->
            val model = androidx.lifecycle.ViewModelProvider(screen)[ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search.PaymentsSearchViewModel::class.java]
            (model.javaClass.getDeclaredField("chapters").apply { isAccessible = true }.get(model) as kotlinx.coroutines.flow.StateFlow<*>).value as List<*>
        }.orEmpty()

    /** Whether the form's Pay can be tapped (the word sits in a control that is on). */
    private fun payOn(): Boolean = shownViews().any { view ->
        (view as? android.widget.TextView)?.text?.toString() == "Оплатить" &&
            generateSequence(view as android.view.View) { it.parent as? android.view.View }.any { it.isClickable && it.isEnabled }
    }

    /** Types into the field shown by [idName] key by key, as a keyboard does (a masked field reformats at each key). */
    private fun typeKeys(idName: String, keys: String) {
        waitFor("the app's background work") { appIdle() }
        val field = shown(idName) as android.widget.EditText
        for (key in keys) {
            field.text.append(key)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** The payments tab; the one-time question about contacts answered "no" as the app asks it. */
    private fun openPayments() {
        tap("Платежи")
        waitFor("the payments tab") { appIdle() }
        if ("Разрешите доступ к контактам" in screenText()) tap("Отмена")
    }
}
