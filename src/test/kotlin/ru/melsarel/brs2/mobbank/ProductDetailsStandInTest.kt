package ru.melsarel.brs2.mobbank

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfFragment

/** The account, deposit and loan tapped on the home screen: their details, requisites, settings and schedule, through the stand-in bank. */
class ProductDetailsStandInTest : StandInApp() {

    @Test
    fun accountDetails_showTheAccountAndItsRequisites() {
        signInToHome()
        tap("Текущий счёт")
        waitFor("the account's balance and operations") { screenText().let { "120000" in it && "Пополнение счёта" in it } }
        // the settings button in the account's toolbar, an icon with its word
        tap("Настройки")
        waitFor("the account's contract") { "СЧ-3103/2024" in screenText() }
        tap("Реквизиты счёта")
        waitFor("the requisites") { "40817810000000003103" in screenText() }
        val text = screenText()
        for (value in listOf("044525999", "30101810400000000999", "Иванова Анна Сергеевна")) assertTrue(value, value in text)

        // shared as text, then as the QR code's picture through the app's file provider
        tap("Поделиться реквизитами")
        val sharedText = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sharedText.getStringExtra(Intent.EXTRA_TEXT)!!.let { "40817810000000003103" in it && "044525999" in it })
        // the QR code's picture, shared by a tap on it
        tap("Поделиться QR-кодом реквизитов")
        val sharedQr = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = sharedQr.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://ru.melsarel.brs2.mobbank.fileprovider", "${uri.scheme}://${uri.authority}")
        // the provider's file, as the app wrote it (the JVM's modules keep the provider's descriptors closed to a test)
        val file = app.dataDir.walk().single { it.isFile && it.name == uri.lastPathSegment }
        val png = file.readBytes()
        assertTrue("a PNG picture", png.size > 8 && png[1] == 'P'.code.toByte() && png[2] == 'N'.code.toByte())

        // back in the settings, the account's conditions: the bank's document
        back()
        tap("Условия")
        tap("Условия обслуживания счёта")
        // the viewer downloads the document and shows the file it saved
        waitFor("the conditions in the PDF viewer") { pdfShown() != null }
        assertTrue(pdfShown()!!.let { it.startsWith("%PDF") && "Conditions account-terms.pdf" in it })
    }

    @Test
    fun accountSettings_itsArrest_itsContract_itsBenefitsAndItsRatePromotion() {
        signInToHome()
        tap("Текущий счёт")
        waitFor("the account's balance") { "120000" in screenText() }
        tap("Настройки")
        waitFor("the account's settings") { "Преимущества" in screenText() && appIdle() }

        // the arrest: the bank's list of them, then the one tapped
        tap("На продукт наложен арест")
        waitFor("the arrests") { "Акт № 48213/26/77001-ИП от 20.11.2026" in screenText() }
        tap("Арест по исполнительному производству")
        waitFor("the arrest's details") { "Осталось взыскать" in screenText() && appIdle() }
        // 15 000 arrested, 4 000 of it recovered
        val arrest = screenText()
        for (value in listOf("18.11.2026 | ", "Сумма взыскания | 15000 ₽", "Взыскано | 4000 ₽", "Осталось взыскать | 11000 ₽", "Написать в банк"))
            assertTrue("$value in $arrest", value in arrest)
        // the step's link: a transfer to the account of what is left to recover
        tap("Пополнить счёт")
        waitFor("the transfer to the account") { screenText().let { "Куда | Текущий счёт" in it && "| 11000 | Сумма перевода" in it } && appIdle() }
        repeat(2) { back() }

        // the contract among the account's documents, opened in the viewer
        tap("Договор")
        tap("Договор текущего счёта")
        waitFor("the contract in the PDF viewer") { pdfShown() != null }
        assertTrue(pdfShown()!!.let { it.startsWith("%PDF") && "Product document 9103" in it })
        repeat(2) { back() }

        // the account product's benefits: the bank's document
        tap("Преимущества")
        waitFor("the benefits in the PDF viewer") { pdfShown() != null }
        assertTrue(pdfShown()!!.let { it.startsWith("%PDF") && "Benefits ACCOUNT 201" in it })
        back()

        // the rate: its promotion, the purchases by the debit card this month (1250 + 640 + 310 + 2350 + 290)
        tap("Ставка")
        waitFor("the rate's promotion") { "Повышенная ставка за покупки" in screenText() }
        val promotion = screenText()
        val month = java.time.YearMonth.now()
        val dates = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy").let { "${month.atDay(1).format(it)} – ${month.atEndOfMonth().format(it)}" }
        for (value in listOf("4840 ₽", dates, "Дебетовая карта", "Базовая ставка 2,5% на остаток до 500000 ₽"))
            assertTrue("$value in $promotion", value in promotion)
        assertEquals(16, (shown("progressBar") as android.widget.ProgressBar).progress)
    }

    @Test
    fun deposit_autoRenewalOffAndPartWithdrawn_aboveTheLimitRefused_settingsByTheBanksLinks() {
        signInToHome()
        tap("Вклад «Накопительный»")
        waitFor("the deposit's balance") { "500000" in screenText() }
        // the settings button in the deposit's toolbar
        tap("Настройки")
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

        // back to the settings: the payout account, the salary card instead of the current account,
        // the claim agreed, by code
        back()
        waitFor("the deposit's payout account") { "Счёт для вклада" in screenText() && appIdle() }
        tap("Текущий счёт")
        waitFor("the accounts to choose") { shown("button_pay") != null && appIdle() }
        assertFalse("nothing is changed before the claim is agreed", shown("button_pay")!!.isEnabled)
        choose("account_payment", "Зарплатная карта")
        tap("Согласен с заявлением на смену счёта")
        waitFor("the claim") { fragments().any { it is PdfFragment && it.isResumed } && appIdle() }
        tap("Принимаю условия")
        waitFor("the claim agreed") { shown("button_pay")?.isEnabled == true }
        tap("Сменить счёт")
        confirmOtp()
        waitFor("the payout to the salary card in the bank") { bank.seedEntry("depositTerms", "3104", "payoutCardId")?.toString() == "4102" }
        tap("Готово")
        back()
        waitFor("the settings with the new payout account") { screenText().let { "Счёт для вклада" in it && "Зарплатная карта" in it && "Текущий счёт" !in it } }

        // the bank's two links to the deposit's settings, as the system hands them to the app on the home screen
        repeat(2) { back() }
        for (link in listOf("private/depositbind?depositId=3104", "private/mybank/productdetail?idBlank=3104")) {
            waitFor("the home screen") { "Дебетовая карта" in screenText() && "Счёт для вклада" !in screenText() }
            openLink("https://bank.example/$link")
            // a link from outside the app ends the session; the PIN opens it again, and then the link
            enterPin()
            waitFor("the deposit's settings by $link") { screenText().let { "ВК-3104/2026" in it && "Зарплатная карта" in it && "Автопролонгация" in it } }
            back()
        }
    }

    @Test
    fun loan_detailsAndItsSchedule() {
        signInToHome()
        tap("Потребительский кредит")
        // the next payment, tapped: its day
        var next = LocalDate.of(2026, 4, 10)
        while (next.isBefore(LocalDate.now())) next = next.plusMonths(1)
        val due = "15108,01 ₽ до ${next.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault()))}"
        val payment = { shownViews().lastOrNull { (it as? TextView)?.text?.toString()?.replace("\u00A0", "")?.replace(Regex("(?<=\\d) (?=\\d)"), "") == due } }
        waitFor("the next payment") { payment() != null && appIdle() }
        click(generateSequence(payment()!!) { it.parent as? View }.first { it.isClickable })
        waitFor("the payment's details") { "Сумма для полного погашения" in screenText() && appIdle() }
        val sheet = screenText()
        assertTrue(sheet, "Дата | ${next.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))}" in sheet)
        // nothing paid in on the loan's account yet this month: 0 of the month's payment; the debt stays the carousel's
        assertTrue(sheet, "| Оплачено | 0 ₽ из 15108,01 ₽ |" in sheet && "| -275000 ₽ |" in sheet)
        // the sheet's own button pays the month from the card: then it is paid in full
        tap("Оплатить")
        tap("Со своего счёта")
        waitFor("the month's payment from the card") { screenText().let { "15108,01" in it && "Дебетовая карта" in it } }
        tap("Погасить")
        waitFor("the OTP screen") { otpScreen() != null }
        confirmOtp()
        waitFor("the payment in the bank") { bank.balance(3105, null) == BigDecimal("-259891.99") }
        tap("Готово")
        // the details opened anew from the home screen show it
        waitFor("the loan's details") { "График платежей" in screenText() }
        back()
        tap("Потребительский кредит")
        val day = next.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault()))
        val paid = { shownViews().lastOrNull { (it as? TextView)?.text?.toString()?.replace("\u00A0", "") == "Оплачено, следующий платёж $day" } }
        waitFor("the month paid") { paid() != null && "| -259891,99 ₽ |" in screenText() && appIdle() }
        click(generateSequence(paid()!!) { it.parent as? View }.first { it.isClickable })
        waitFor("the payment's details") { "Сумма для полного погашения" in screenText() && appIdle() }
        assertTrue(screenText(), "| Оплачено | 15108,01 ₽ из 15108,01 ₽ |" in screenText())
        // the system's back key closes the sheet
        @Suppress("DEPRECATION")
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed()
        waitFor("the sheet closed") { "Сумма для полного погашения" !in screenText() && appIdle() }
        tap("График платежей")
        // 300 000 at 18.9 % for 24 months from 10 April 2026: an annuity of 15 108.01, the first
        // month's interest 4 725, then 289 616.99 left
        waitFor("the loan's schedule") { "15108,01" in screenText() }
        val text = screenText()
        for (value in listOf("10 April 2026", "4725", "289616,99")) assertTrue(value, value in text)
    }

    @Test
    fun loan_documentsOpened_paymentDateChangedAndSigned_aDisabledDayRefused() {
        signInToHome()
        tap("Потребительский кредит")
        // its payments fall on the 10th from 10 April 2026: the next one shows
        val format = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault())
        var next = LocalDate.of(2026, 4, 10)
        while (next.isBefore(LocalDate.now())) next = next.plusMonths(1)
        waitFor("the next payment on ${next.format(format)}") { "15108,01 ₽ до ${next.format(format)}" in screenText() }
        // the first time, a tip points at the settings button; the tip is closed by its cross
        waitFor("the tip") { "Нажмите, чтобы открыть настройки и документы продукта" in screenText() }
        tap("Закрыть")
        tap("Настройки")
        waitFor("the loan's payment day") { "Дата платежа" in screenText() }
        // the loan's documents: its contract from the bank's list, and its benefits
        tap("Договор")
        tap("Кредитный договор")
        waitFor("the contract in the PDF viewer") { pdfShown()?.let { it.startsWith("%PDF") && "Product document 9105" in it } == true }
        repeat(2) { back() }
        tap("Преимущества")
        waitFor("the benefits in the PDF viewer") { pdfShown()?.let { "Benefits CREDIT 21" in it } == true }
        back()
        tap("Изменить")
        tap("Выберите новый день платежа")
        // the bank takes no payment on the 1st: the calendar does not take that day, nor the change
        tapDay("1")
        assertFalse(shownViews().last { (it as? TextView)?.text?.toString() == "OK" }.isEnabled)
        tap("Cancel")
        tap("Изменить дату платежа")
        waitFor("the missing day pointed out") { "Выберите в календаре новый день платежа" in screenText() }

        val newDate = LocalDate.now().plusMonths(1).withDayOfMonth(20)
        tap("Выберите новый день платежа")
        tapDay("20")
        tap("OK")
        waitFor("the new day") { "Новый день платежа: 20" in screenText() }
        tap("Изменить дату платежа")
        waitFor("the document to sign") { "Подписать" in screenText() }
        @Suppress("UNCHECKED_CAST")
        val otpId = (bank.client("ivanova")["creditActions"] as List<Map<String, Any>>).last()["otpId"] as Int
        type("Код подтверждения", bank.otpCode(otpId))
        tap("Подписать")
        waitFor("the change in the bank") { bank.seedEntry("creditTerms", "3105", "paymentDateChange") != null }
        @Suppress("UNCHECKED_CAST")
        assertEquals(newDate.toString(), (bank.seedEntry("creditTerms", "3105", "paymentDateChange") as Map<String, Any>)["to"])
        tap("Готово")

        // back to the home screen past the form, the settings and the loan: the loan, opened again,
        // shows its next payment on the new day
        repeat(3) { back() }
        tap("Потребительский кредит")
        waitFor("the next payment on the new day") { "15108,01 ₽ до ${newDate.format(format)}" in screenText() }
    }

    @Test
    fun loan_earlyRepayment_partAppliedForAndCancelled_aboveTheDebtRefused_thenFull() {
        signInToHome()
        tap("Потребительский кредит")
        tap("Досрочное погашение")
        tap("Частичное досрочное погашение")
        waitFor("the repayment form") { "Договор № КД-3105/2026" in screenText() }
        // the debt is 275 000: more is refused by the form
        tapId("amount_info_layout")
        type("Сумма", "300000")
        tap("Готово")
        waitFor("the amount refused") { shown("arrange_button")?.isEnabled == false }
        assertTrue(shown("range_amount")!!.isActivated)
        assertTrue(screenText(), "от 1 до 275000 ₽" in screenText())
        tapId("amount_info_layout")
        type("Сумма", "50000")
        tap("Готово")
        // the smaller payment over the months left, computed by the bank
        waitFor("the new monthly payment") { shown("new_payment_next_month")?.isShown == true }
        tap("Оформить")
        confirmOtp()
        waitFor("the application in the bank") { bank.seedEntry("creditTerms", "3105", "partRepayment") != null }
        @Suppress("UNCHECKED_CAST")
        assertEquals(0, BigDecimal("50000").compareTo((bank.seedEntry("creditTerms", "3105", "partRepayment") as Map<String, Any>)["amount"] as BigDecimal))
        // the application is shown; the person leaves it to be paid later (a tap beside the sheet)
        waitFor("the application taken") { "Заявление на частичное досрочное погашение принято" in screenText() }
        tapId("constraint_container")

        // the application is cancelled from the loan's early repayment again
        tap("Досрочное погашение")
        tap("Частичное досрочное погашение")
        waitFor("the active application") { "У вас есть действующее заявление на частичное досрочное погашение" in screenText() }
        tap("Отменить заявку")
        confirmOtp()
        waitFor("the application gone from the bank") { bank.seedEntry("creditTerms", "3105", "partRepayment") == null }
        waitFor("the cancellation shown") { "Заявление на частичное досрочное погашение отменено" in screenText() }
        tap("Готово")

        // then the whole debt, from today
        tap("Досрочное погашение")
        tap("Полное досрочное погашение")
        waitFor("the amount to repay") { "275000" in screenText() && shown("arrange_button")?.isEnabled == true }
        tap("Оформить")
        confirmOtp()
        waitFor("the full repayment in the bank") { bank.seedEntry("creditTerms", "3105", "fullRepayment") != null }
        waitFor("the application taken") { "Заявление на полное досрочное погашение принято" in screenText() }
    }

    @Test
    fun bonusProgram_itsAccrualsOfTheLastMonth_thenItsSettingsAndBenefits() {
        signInToHome()
        // further down the home list, as a person scrolls to it
        scrollTo("Кешбэк")
        waitFor("the bonus programs") { "1250 ₽" in screenText() && appIdle() }
        tap("Кешбэк")
        // the statement asks for the last month: the accruals of 2 and 15 days ago
        val day = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val expected = listOf(LocalDate.now().minusDays(2).format(day), "400 RUB", "Кешбэк: Продукты у дома",
            LocalDate.now().minusDays(15).format(day), "850 RUB", "Кешбэк за месяц")
        waitFor("the first accrual") { expected[0] in screenText() }
        // the earlier one further down the list, as a person scrolls to it
        waitFor("the program's accruals") {
            swipe()
            screenText().let { text -> expected.drop(3).all { it in text } }
        }

        // the settings: the program, its points and its card; its benefits, the bank's document
        waitFor("the tip") { "Нажмите, чтобы открыть настройки и документы продукта" in screenText() }
        tap("Закрыть")
        // the settings button in the program's toolbar
        tap("Настройки")
        waitFor("the program's settings") { "Преимущества" in screenText() && appIdle() }
        val text = screenText()
        for (value in listOf("Программа | Кешбэк", "Бонусы | 1250 RUB", "Дебетовая карта | *4101")) assertTrue(text, value in text)
        tap("Преимущества")
        waitFor("the benefits in the PDF viewer") { fragments().any { it is PdfFragment } }
        val pdf = fragments().filterIsInstance<PdfFragment>().first().requireArguments().getSerializable("PDF_FILE") as File
        assertTrue(pdf.readText(Charsets.ISO_8859_1).let { it.startsWith("%PDF") && "Benefits LOYALTY_PROGRAM 11" in it })
    }

    @Test
    fun bonusProgram_promoCategoriesChosenOnTheCard_notAboveThePackagesMaximum() {
        signInToHome()
        // the salary card takes part in the travel program: its promotions open from the card's details
        openCard("Зарплатная карта", "4102")
        tap("Путешествия")
        waitFor("the program's promotions") { "Акции бонусной программы" in screenText() && "Пакет «Лето»" in screenText() && appIdle() }
        assertTrue("the program's card", "Зарплатная карта | *4102" in screenText())
        tap("Пакет «Лето»")
        waitFor("the package's categories") { "Выбор акций" in screenText() && "Такси" in screenText() && appIdle() }
        // nothing chosen yet: nothing to take part in
        assertFalse(shownViews().last { (it as? TextView)?.text?.toString() == "Участвовать" }.isEnabled)
        tapCategory("Отели")
        tapCategory("Авиабилеты")
        // two of two chosen: the third can no longer be chosen
        waitFor("the maximum reached") { !category("Такси").isEnabled }
        tap("Участвовать")
        tap("Подключить")
        waitFor("the categories held by the bank") { promoCategories().filter { it["enabled"] == true }.map { it["name"] } == listOf("Отели", "Авиабилеты") }
        // back on the promotions, the package is the program's own now, with its two categories
        waitFor("the active package") { "Акции бонусной программы" in screenText() && "Отели" in screenText() && "Авиабилеты" in screenText() && appIdle() }
        assertFalse("Такси" in screenText())
    }

    @Suppress("UNCHECKED_CAST")
    private fun promoCategories() = ((bank.seedEntry("bonusPromo", "RSBTravel", "promotions") as List<Map<String, Any>>)
        .single()["subPromotions"] as List<Map<String, Any>>)

    /** The choice box in the row of the promotion's category [name]. */
    private fun category(name: String): View {
        waitFor("the category $name") { shownViews().any { (it as? TextView)?.text?.toString() == name && it.id == id("tv_title") } }
        val title = shownViews().last { (it as? TextView)?.text?.toString() == name && it.id == id("tv_title") }
        return (title.parent as View).findViewById(id("promotion_radio"))
    }

    private fun tapCategory(name: String) = click(category(name))

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    @Test
    fun bonusProgram_connectedWithTheConsent_notWithout() {
        signInToHome()
        // further down the bonus programs, as a person scrolls to it
        scrollTo("Кешбэк за покупки")
        tap("Кешбэк за покупки")
        waitFor("the program's terms") { "До 5% рублями за покупки по картам" in screenText() && appIdle() }
        // without the consent to the program's terms it cannot be connected
        assertFalse(shown("button_connect")!!.isEnabled)
        tapId("item_switch")
        waitFor("the consent given") { shown("button_connect")!!.isEnabled }
        tap("Подключить")
        confirmOtp()
        waitFor("the program connected in the bank") { bank.bonusProgramActive("RS_CASHB") }
        waitFor("the connection shown") { "Программа подключена" in screenText() }
    }

    @Test
    fun bonusProgram_pointsTransferredToAPartnersProgram_notAboveItsLimit() {
        signInToHome()
        // further down the home list, as a person scrolls to it
        scrollTo("Кешбэк")
        waitFor("the bonus programs") { "1250 ₽" in screenText() && appIdle() }
        tap("Кешбэк")
        tap("Обменять баллы")
        waitFor("the partner's program") { "Аэро Бонус" in screenText() && appIdle() }
        type("Номер участника программы", "12345678")
        type("Имя латиницей", "ANNA")
        type("Фамилия латиницей", "IVANOVA")
        tapId("switch_conditions")
        // above the partner's limit of 1 000 points: shown as the field's error, and no transfer
        // the amount's text hands its touches to the panel under it
        tapId("amount_clickable")
        type("Сумма", "1200")
        tap("Готово")
        waitFor("the partner's limit shown under the amount") { "1200 | ₽ | до 1000 ₽" in screenText() && appIdle() }
        assertFalse(shown("button_change_bonus_points")!!.isEnabled)

        tapId("amount_clickable")
        type("Сумма", "600")
        tap("Готово")
        waitFor("the transfer's result: 300 miles") { shown("button_change_bonus_points")!!.isEnabled && "300" in screenText() }
        tap("Перевести баллы")
        confirmOtp()
        waitFor("the points gone from the program in the bank") { bank.bonusBalance("CASHBACK") == BigDecimal("650.00") }
    }

    @Suppress("UNCHECKED_CAST")
    private fun installments(key: String) = bank.seedEntry("cardInstallments", "contracts", "3101").let { it as Map<String, Any> }[key] as List<Map<String, Any>>

    @Test
    fun cardInstallment_openedForAPurchase_notWithoutTheConsent_thenCancelled() {
        signInToHome()
        waitFor("the installments on the home screen") { "1 рассрочка доступна" in screenText() && appIdle() }
        tap("Мои рассрочки")
        waitFor("the issued installment and the purchase open for one") { "Ситилинк" in screenText() && "М.Видео" in screenText() }
        tap("М.Видео")
        waitFor("the installment's terms") { "Оформить рассрочку" in screenText() && "12000 ₽" in screenText() }
        tap("6 мес.")
        // 2.5% of 36 000 once, and the rest by six months
        waitFor("the six months' payment") { "6150 ₽" in screenText() && "900 ₽" in screenText() }
        // without the consent to the service's terms no installment is opened
        assertFalse(shown("button_checkout")!!.isEnabled)
        tapId("switch_agreement")
        waitFor("the consent given") { shown("button_checkout")!!.isEnabled }
        tap("Оформить рассрочку")
        confirmOtp()
        waitFor("the installment in the bank") { installments("plans").any { it["description"] == "М.Видео" } }
        val plan = installments("plans").single { it["description"] == "М.Видео" }
        assertEquals(6, (plan["term"] as Number).toInt())
        assertEquals(BigDecimal("900.00"), plan["fee"])
        assertTrue(installments("operations").isEmpty())

        tap("Готово")
        // the home screen, pulled down until it no longer offers the purchase
        waitFor("the home screen, no installment left to offer") {
            if (shown("swipe_refresh") != null && appIdle() && "рассрочка доступна" in screenText()) pullToRefresh("swipe_refresh")
            shown("main_recycler_view") != null && appIdle() && "Мои рассрочки" in screenText() && "рассрочка доступна" !in screenText()
        }
        tap("Мои рассрочки")
        waitFor("the new installment issued, no purchase left open") {
            // further down the list, as a person scrolls to it
            swipe()
            "36000 ₽ | М.Видео | 6150 ₽" in screenText() && "Доступно для рассрочки" in screenText() && "14:22" !in screenText()
        }

        // and cancelled from its details: it leaves the bank's list
        tap("М.Видео")
        waitFor("its details and schedule") { "Отменить рассрочку" in screenText() && "36900 ₽" in screenText() }
        tap("Отменить рассрочку")
        waitFor("the cancellation's terms") { "Осталось платежей" in screenText() && appIdle() }
        shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 3000) }
        tapId("item_switch")
        tap("Отключить")
        confirmOtp()
        waitFor("the installment cancelled in the bank") { installments("plans").none { it["description"] == "М.Видео" } }
        waitFor("the cancellation shown") { "Рассрочка отменена" in screenText() }
    }

    /** The text of the PDF file the viewer shows, once it has saved it. */
    private fun pdfShown(): String? = fragments().filterIsInstance<PdfFragment>().firstOrNull { it.isResumed }
        ?.let { f -> PdfFragment::class.java.getDeclaredField("filePath").apply { isAccessible = true }.get(f) as String? }
        ?.let { File(it).readText(Charsets.ISO_8859_1) }

    /** Taps a day of the month shown in the date picker's calendar. */
    private fun tapDay(day: String) {
        waitFor("the calendar's day $day") { shownViews().any { (it as? TextView)?.text?.toString() == day && it.parent is GridView } }
        val cell = shownViews().last { (it as? TextView)?.text?.toString() == day && it.parent is GridView }
        val grid = cell.parent as GridView
        val position = grid.getPositionForView(cell)
        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position))
        waitFor("the app's background work") { appIdle() }
    }
}
