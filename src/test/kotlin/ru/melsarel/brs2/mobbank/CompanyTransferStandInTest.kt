package ru.melsarel.brs2.mobbank

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Payments to others than the client's own products: a loan repaid, transfers to a company and to the budget, through the stand-in bank. */
class CompanyTransferStandInTest : StandInApp() {

    @Test
    fun loanRepaidFromTheCard_lowersTheDebtAndTheCardsBalance() {
        signInToHome()
        tap("Потребительский кредит")
        tap("Оплатить")
        tap("Со своего счёта")
        // the month's payment by the schedule, from the first card, no longer under the amount's loading shimmer
        waitFor("the month's payment from the card") { screenText().let { "15108,01" in it && "Дебетовая карта" in it } && shown("shimmer_amount") == null }
        tap("Погасить")
        // a wrong code first: the bank refuses it and nothing moves
        wrongOtpRefused()
        assertEquals(BigDecimal("45250.00"), bank.balance(3101, 4101))
        confirmOtp()

        waitFor("the payment in the bank") { bank.balance(3105, null) == BigDecimal("-259891.99") }
        assertEquals(BigDecimal("30141.99"), bank.balance(3101, 4101))
        waitFor("the bank's answer") { "Перевод принят к исполнению" in screenText() }
        tap("Готово")
        waitFor("the loan's details") { "График платежей" in screenText() }
    }

    @Test
    fun toACompany_byRequisites_innOfAWrongLengthShown() {
        // a client whose passport is valid: the bank refuses transfers by requisites on an expired one
        bank.passport()["status"] = "UNEXPIRED"
        signInToHome()
        openLink("https://bank.example/private/transfers/companytransfer")
        enterPin()
        waitFor("the transfer form") { shown("transfer_button") != null }
        answerOffers()
        // nine digits: the field, once left, says the INN is wrong, and the transfer stays off
        type("ИНН получателя", "770207013")
        leave("inn_text_input_layout")
        waitFor("the INN refused") { "Неверный ИНН" in screenText() }
        assertFalse(shown("transfer_button")!!.isEnabled)
        type("ИНН получателя", "7702070139")
        leave("inn_text_input_layout")
        waitFor("the INN taken") { "Неверный ИНН" !in screenText() }
        type("Счёт получателя", "40702810900000012345")
        type("Наименование получателя", "ООО Ромашка")
        tap("Выберите банк")
        // the search field shows its word as its own hint, which its input layout's getHint hides
        typeId("search_et", "044525")
        tap("ПАО «Северный банк»")
        type("Назначение платежа", "Оплата по счёту 15")
        // the amount, which shows no word of its own until one is entered
        tapId("amount_clickable")
        type("Сумма", "10000")
        tap("Готово")
        // the bank's fee of 0.5 %
        waitFor("the fee") { screenText().let { "Комиссия" in it && "50 ₽" in it } }
        tap("Перевести")
        confirmOtp()

        waitFor("the bank's answer") { "Перевод принят к исполнению" in screenText() }
        // the amount and its fee left the card; the bank holds the payment to the company
        assertEquals(BigDecimal("35200.00"), bank.balance(3101, 4101))
        val sent = (bank.client("ivanova")["companyTransfers"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("ООО Ромашка", "7702070139", "044525111", "40702810900000012345", "Оплата по счёту 15"),
            listOf(sent["receiverName"], sent["inn"], sent["bik"], sent["receiverAccountNumber"], sent["paymentPurpose"]))
    }

    @Test
    fun toTheBudget_aTaxByItsKbk_anUnknownKbkRefused() {
        signInToHome()
        tap("Платежи")
        waitFor("the payments tab") { appIdle() }
        if ("Разрешите доступ к контактам" in screenText()) tap("Отмена")
        tap("В бюджет")
        tap("Оплата налога")
        // the tax goes to the treasury; the payer is the client, as the bank knows her
        waitFor("the tax form") { "Казначейство России (ФНС России)" in screenText() && "Иванова Анна Сергеевна" in screenText() }
        // a state duty's KBK instead of the single tax payment's
        tap("182 010 612 010 100 005 10")
        tap("182 108 010 000 110 501 10")
        // a duty is paid to a municipality's budget: its OKTMO
        waitFor("the duty's KBK") { "Государственная пошлина" in screenText() }
        type("ОКТМО", "45383000")
        tapId("amount_clickable")
        type("Сумма", "1000")
        tap("Готово")
        waitFor("the fee") { screenText().let { "Комиссия" in it && "25 ₽" in it } }
        tap("Перевести")
        confirmOtp()
        waitFor("the bank's answer") { "Перевод принят к исполнению" in screenText() }
        // the duty and its fee left the card; the bank holds the payment to the treasury
        assertEquals(BigDecimal("44225.00"), bank.balance(3101, 4101))
        val paid = (bank.client("ivanova")["budgetTransfers"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("TAX_PAY", "18210801000011050110", "45383000", "017003983", "03100643000000018500"),
            listOf(paid["paymentTypeCode"], paid["kbk"], paid["oktmo"], paid["bik"], paid["receiverAccountNumber"]))

        // another payment to the budget, by requisites the client types
        tap("Готово")
        tap("Платежи")
        // the transfers, below the payments' tiles, which now lay out taller than the screen
        transfersShow("В бюджет")
        tap("В бюджет")
        tap("Другой платёж")
        waitFor("the payer") { "Иванова Анна Сергеевна" in screenText() }
        tap("Выберите банк")
        typeId("search_et", "004525988")
        tap("ГУ Банка России по ЦФО//УФК по г. Москве")
        type("Наименование получателя", "Управление Росреестра по Москве")
        type("Счёт получателя", "03100643000000017300")
        type("ИНН получателя", "7726639745")
        type("КПП получателя", "772601001")
        // a KBK with a wrong last digit, which the treasury does not know
        type("КБК", "32110807020011000190")
        type("ОКТМО", "45383000")
        type("Назначение платежа", "Госпошлина за регистрацию права")
        tapId("amount_clickable")
        type("Сумма", "2000")
        tap("Готово")
        waitFor("the fee") { screenText().let { "Комиссия" in it && "25 ₽" in it } }
        tap("Перевести")
        waitFor("the bank's refusal") {
            ShadowToast.getTextOfLatestToast()?.startsWith("КБК 32110807020011000190 не найден в справочнике казначейства") == true
        }
        assertEquals(null, otpScreen())
        assertEquals(BigDecimal("44225.00"), bank.balance(3101, 4101))
    }

    @Test
    fun sbpProfile_theDefaultBankAndFavouriteCardChosenByCode_shownNextTime() {
        signInToHome()
        openLink("https://bank.example/private/fpservice")
        enterPin()
        waitFor("the SBP profile") { "Банк по умолчанию" in screenText() && appIdle() }
        assertFalse(defaultBankSwitch().isChecked)
        // this bank as the default one for transfers to the client's phone, by code
        click(defaultBankSwitch())
        // a wrong code first: the bank refuses it and keeps the setting
        wrongOtpRefused()
        assertEquals(null, bank.client("ivanova")["sbpFavoriteBank"])
        confirmOtp()
        waitFor("the bank's answer") { bank.client("ivanova")["sbpFavoriteBank"] == true && otpScreen() == null && appIdle() }

        // the profile opened anew shows the setting as the bank now holds it
        openLink("https://bank.example/private/fpservice")
        enterPin()
        waitFor("the SBP profile with the default bank") { "Банк по умолчанию" in screenText() && appIdle() && defaultBankSwitch().isChecked }

        // the favourite card: the salary card instead of the first one, by code (its list closes
        // as the code is asked, so the card is picked here rather than by choose)
        assertFalse("Зарплатная карта" in favouriteCardText())
        click(shown("account_payment_for_favorite")!!.findViewById(app.resources.getIdentifier("account_payment", "id", app.packageName)))
        tap("Зарплатная карта")
        confirmOtp()
        waitFor("the bank's answer") { bank.client("ivanova")["favoriteCardContractId"] == BigDecimal(3102) && otpScreen() == null && appIdle() }
        openLink("https://bank.example/private/setfavouritecard")
        enterPin()
        // the PIN's screen may still show while no thread is yet in its unlock
        waitFor("the profile with the salary card") { appIdle() && shown("account_payment_for_favorite") != null && "Зарплатная карта" in favouriteCardText() }
    }

    @Test
    fun sbpProfile_sbpOffAndOn_me2meFromAnotherBank_sbpayCardLinked_noBankRefused() {
        signInToHome()
        openLink("https://bank.example/private/fpservice")
        enterPin()
        waitFor("the SBP profile") { "Система быстрых платежей" in screenText() && appIdle() && switchOf("switch_spb").isChecked }
        // SBP turned off, by code
        click(switchOf("switch_spb"))
        confirmOtp()
        waitFor("SBP off") { bank.client("ivanova")["sbpActivated"] == false && otpScreen() == null && appIdle() }
        tap("Готово")
        waitFor("the profile showing SBP off") { "Система быстрых платежей" in screenText() && appIdle() && !switchOf("switch_spb").isChecked }

        // and on again: the agreement accepted, the card to connect, by code
        click(switchOf("switch_spb"))
        tap("Принимаю")
        waitFor("the card to connect") { "Подключение Системы быстрых платежей" in screenText() && "Дебетовая карта" in screenText() && appIdle() }
        tap("Подключить")
        confirmOtp()
        waitFor("SBP on") { bank.client("ivanova")["sbpActivated"] == true && otpScreen() == null && appIdle() }
        tap("Готово")
        // the profile opened anew shows it (the connect screen's success goes back on its own as well,
        // and has been seen to land on the home screen)
        waitFor("the result closed") { appIdle() && "Готово" !in screenText() }
        openLink("https://bank.example/private/fpservice")
        enterPin()
        waitFor("the profile showing SBP on") { "Система быстрых платежей" in screenText() && appIdle() && switchOf("switch_spb").isChecked }

        // other banks may ask for the client's money: none chosen is refused, then the southern bank
        assertFalse(switchOf("switch_me2me").isChecked)
        click(switchOf("switch_me2me"))
        waitFor("the me2me consent") { "Запрос средств из другого банка" in screenText() && appIdle() }
        assertFalse(shown("button_connect")!!.isEnabled)
        tap("Выберите банк")
        waitFor("the banks") { "Южный банк" in screenText() && appIdle() }
        tap("Готово")
        waitFor("no bank refused") { ShadowToast.getTextOfLatestToast() == "Выберите хотя бы один банк" }
        click(bankCheck("Южный банк"))
        tap("Готово")
        waitFor("the bank chosen") { "Запрос средств из другого банка" in screenText() && appIdle() && shown("button_connect")!!.isEnabled }
        tap("Подключить")
        confirmOtp()
        waitFor("me2me in the bank") { bank.client("ivanova")["me2meActivated"] == true && otpScreen() == null && appIdle() }
        assertEquals(listOf("100000000222"), bank.client("ivanova")["me2meBanks"])
        tap("Готово")

        // the profile opened anew shows the consent and its bank
        openLink("https://bank.example/private/fpservice")
        enterPin()
        waitFor("the profile with me2me") { "Система быстрых платежей" in screenText() && appIdle() && switchOf("switch_me2me").isChecked }
        assertTrue(shown("selected_banks") != null)

        // SBPay asks again: now the card pays its purchases, by code, and the SBPay app gets the bank's answer
        openLink("bank100000000014://sbpay/tokenIntent/TI-7741")
        enterPin()
        waitFor("the card for SBPay") { "Подключить" in screenText() && "*410" in screenText() && appIdle() }
        tap("Подключить")
        confirmOtp()
        waitFor("the card linked") { bank.client("ivanova")["sbpayAccounts"] != null && appIdle() }
        val linked = (bank.client("ivanova")["sbpayAccounts"] as List<*>).single() as Map<*, *>
        assertEquals("TI-7741", linked["tokenIntentId"])
        // the call back to the SBPay app follows the bank's answer
        val redirects = mutableListOf<String>()
        waitFor("the SBPay app called back: $redirects") {
            generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }.mapNotNullTo(redirects) { it.data?.toString() }
            "sbpay://tokenIntent/${linked["challenge"]}/success" in redirects
        }
    }

    /** The switch of a setting's row. */
    @Test
    fun sbpSubscription_itsCardChangedByCode_wrongCodeRefused_thenCancelled() {
        // a subscription the client made to a shop by its QR code, paid from her first card
        bank.client("ivanova")["fastPaymentSubscriptions"] = mutableListOf(mutableMapOf("contractId" to BigDecimal(3101), "subscriptionToken" to "SUB-1",
            "payloadQrc" to "https://qr.nspk.example/AS1000001", "receiverName" to "Кинотеатр «Луч»", "subscriptionPurpose" to "Абонемент на месяц"))
        signInToHome()
        openSbpSubscription()
        assertFalse(shown("subscription_sbp__button_action")!!.isEnabled)
        choose("subscription_sbp__source", "Зарплатная карта")
        tap("Сменить счёт списания")
        // a wrong code first: the bank refuses it and the subscription keeps its card
        wrongOtpRefused()
        assertEquals(BigDecimal(3101), subscription()["contractId"])
        confirmOtp()
        waitFor("the card changed") { "Счёт списания по подписке СБП изменён" in screenText() }
        assertEquals(BigDecimal(3102), subscription()["contractId"])
        tap("Готово")

        // opened again, the subscription is paid from the new card; then it is cancelled
        openSbpSubscription()
        waitFor("the new card chosen") { "Зарплатная карта" in texts(shown("subscription_sbp__source")!!) }
        assertFalse(shown("subscription_sbp__button_action")!!.isEnabled)
        tap("Отключить подписку")
        waitFor("the subscription cancelled") { "Подписка СБП отключена" in screenText() }
        assertEquals(listOf<Any>(), bank.client("ivanova")["fastPaymentSubscriptions"])
        tap("Готово")
        tap("Платежи")
        tap("Избранное")
        waitFor("the favourites without it") { appIdle() && "Шаблоны" in screenText() && "Кинотеатр «Луч»" !in screenText() }
    }

    private fun openSbpSubscription() {
        tap("Платежи")
        waitFor("the payments tab") { appIdle() }
        if ("Разрешите доступ к контактам" in screenText()) tap("Отмена")
        tap("Избранное")
        waitFor("the subscription among the favourites") { "Кинотеатр «Луч»" in screenText() }
        tap("Кинотеатр «Луч»")
        waitFor("the subscription's card") { appIdle() && "Абонемент на месяц" in screenText() }
    }

    private fun subscription() = (bank.client("ivanova")["fastPaymentSubscriptions"] as List<*>).single() as Map<*, *>

    private fun switchOf(idName: String): CompoundButton =
        shown(idName)!!.findViewById(app.resources.getIdentifier("switch_operation", "id", app.packageName))

    /** The check box beside a bank's name in the banks' list. */
    private fun bankCheck(name: String): CompoundButton = shownViews().filterIsInstance<RecyclerView>().flatMap { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }.first { row -> name in texts(row) }.let { row ->
        row.findViewById(app.resources.getIdentifier("btn_check", "id", app.packageName))
    }

    /** What the favourite card's field shows. */
    private fun favouriteCardText(): String = texts(shown("account_payment_for_favorite")!!)

    private fun texts(view: android.view.View): String = when (view) {
        is android.widget.TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" | ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun abroad_byRequisites_sentWithinTheDayLimit_aCyrillicNameRefused() {
        signInToHome()
        openAbroadByRequisites()
        // the form by requisites, with the card to pay from and the day's limit the bank holds
        waitFor("the form by requisites") { screenText().let { "Перевод за рубеж по реквизитам" in it && "Дебетовая карта" in it && "300000" in it } }
        // the bank in Russia the money goes through (the field shows its hint and opens the search)
        tapId("bank_name")
        typeId("search_et", "044525")
        tap("ПАО «Северный банк»")
        type("Банк получателя", "Ameriabank CJSC")
        type("Счёт получателя", "30111810500000000777")
        // the name in Cyrillic: the form asks for Latin letters and the transfer stays off
        type("ФИО получателя латиницей", "Петросян")
        waitFor("the name refused") { "Укажите ФИО латиницей" in screenText() }
        type("ФИО получателя латиницей", "Aram Petrosyan")
        waitFor("the name taken") { "Укажите ФИО латиницей" !in screenText() }
        tapId("amount_clickable")
        type("Сумма", "10000")
        tap("Готово")
        waitFor("the fee") { screenText().let { "Комиссия" in it && "50 ₽" in it } }
        assertFalse(shown("button_action_create_payment")!!.isEnabled)
        tap("Согласен с условиями перевода")
        tap("Перевести")
        confirmOtp()

        waitFor("the bank's answer") { "Перевод принят к исполнению" in screenText() }
        // the amount and its fee left the card; the bank holds the transfer, and the day's limit is lower by it
        assertEquals(BigDecimal("35200.00"), bank.balance(3101, 4101))
        val sent = (bank.client("ivanova")["abroadTransfers"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("Ameriabank CJSC", "044525111", "30111810500000000777", "Aram Petrosyan"),
            listOf(sent["receiverName"], sent["bik"], sent["receiverAccountNumber"], sent["paymentPurpose"]))
        tap("Готово")
        openAbroadByRequisites()
        waitFor("the form with the day's limit left") { screenText().let { "Перевод за рубеж по реквизитам" in it && "290000" in it } }
    }

    @Test
    fun abroad_bySbp_toAPhoneInArmenia_anUnknownPhoneRefused() {
        signInToHome()
        openAbroad()
        tap("Через СБП")
        waitFor("the SBP abroad form") { screenText().let { "Перевод за рубеж по СБП" in it && "Армения" in it && "*410" in it } && appIdle() }
        choose("transfer_abroad_sbp__account_payment", "Зарплатная карта")
        // the fields below show no word of their own until chosen: the bank, the purpose
        tapId("transfer_abroad_sbp__bank")
        tap("Америабанк")
        type("Телефон получателя", "37491234500")
        tapId("transfer_abroad_sbp__purpose")
        tap("Перевод родственнику")
        click(shown("enter_amount_panel__transfer_sum")!!.findViewById(app.resources.getIdentifier("amount_clickable", "id", app.packageName)))
        type("Сумма", "1000")
        tap("Готово")
        click(shown("transfer_abroad_sbp__consent_toggle")!!.findViewById(app.resources.getIdentifier("item_switch", "id", app.packageName)))
        // a phone the bank in Armenia does not know: the bank's refusal, nothing moves
        tap("Перевести")
        waitFor("the bank's refusal") { "Получатель с таким номером в банке не найден" in screenText() }
        tap("Закрыть")
        type("Телефон получателя", "37491234567")
        tap("Перевести")
        // the code asked with the person the bank found by the phone
        waitFor("the OTP screen") { otpScreen() != null && "Арам П." in screenText() }
        confirmOtp()
        waitFor("the bank's answer") { "Исполнено" in screenText() && "Арам П." in screenText() }
        // 1000 ₽ and the 1 % fee left the salary card; the bank holds 4000 drams to Aram's phone
        assertEquals(BigDecimal("7290.50"), bank.balance(3102, 4102))
        val sent = (bank.client("ivanova")["sbpAbroadTransfers"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("37491234567", "AM100000001", BigDecimal("4000.00"), "AMD", "Перевод родственнику"),
            listOf(sent["phone"], sent["bankId"], sent["receiverAmount"], sent["currency"], sent["paymentPurpose"]))
    }

    /** Payments tab → abroad → Armenia → by requisites. */
    private fun openAbroadByRequisites() {
        openAbroad()
        tap("По реквизитам")
    }

    /** Payments tab → abroad → Armenia: its ways. */
    private fun openAbroad() {
        tap("Платежи")
        waitFor("the payments tab") { appIdle() }
        if ("Разрешите доступ к контактам" in screenText()) tap("Отмена")
        // the transfers, below the payments' tiles
        transfersShow("За рубеж")
        tap("За рубеж")
        waitFor("the countries") { "Армения" in screenText() && "Казахстан" in screenText() }
        tap("Армения")
        waitFor("Armenia's ways") { "По реквизитам" in screenText() && "Через СБП" in screenText() }
    }

    /**
     * The payments tab's list swiped to its end until it shows the transfer [word]: the tab's blocks
     * come from the bank one after another, and a list swiped to its end before the last has come
     * ends above the transfers.
     */
    private fun transfersShow(word: String) = waitFor("the transfers with «$word»") {
        swipe(end = true, lists = shownViews().filterIsInstance<RecyclerView>().take(1))
        appIdle() && word in screenText()
    }

    private fun defaultBankSwitch(): CompoundButton =
        shown("switch_favorite_bank")!!.findViewById(app.resources.getIdentifier("switch_operation", "id", app.packageName))

    /** Leaves the field (a person taps the next one): the form checks what was typed in it. */
    private fun leave(idName: String) {
        val field = (shown(idName) as TextInputLayout).editText!!
        field.requestFocus()
        shown("fio_text_input_layout")!!.let { (it as TextInputLayout).editText!!.requestFocus() }
        waitFor("the app's background work") { appIdle() }
    }
}
