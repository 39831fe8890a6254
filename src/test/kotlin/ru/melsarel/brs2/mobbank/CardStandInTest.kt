package ru.melsarel.brs2.mobbank

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.DetailInfoAdapter
import ru.melsarel.brs2.feature_card_info.ui.reissue.ChooseCardDesignFragment

/** The card jobs through the whole app and the stand-in bank: a card's details, statements and services. */
class CardStandInTest : StandInApp() {

    /** From a card on the home screen to its carousel, then the card settings (the toolbar's icon) to its details. */
    private fun openCardDetails(label: String, number: String) {
        signInToHome()
        openCard(label, number)
        tap("Настройки")
        // The statement button's caption and the card number together mark the details as loaded,
        // not just the carousel still on screen.
        waitFor("the card's details") { "Выписка по карте" in screenText() && number in screenText() }
    }

    @Test
    fun cardDetails_showTheCardAndItsStatementPeriods() {
        openCardDetails("Дебетовая карта", "4101")

        val text = screenText()
        // The own-funds figure equals the card's seeded balance of 45250.00 that the payment tests
        // start from.
        assertTrue("the card's own funds", "45250 ₽" in text && "Собственные средства" in text)
        tap("Выписка по карте")
        // the bank's statement periods, by year, the latest one picked
        waitFor("the statements") { shown("rv_statement_date") != null && "2026" in screenText() }
        // The show button is enabled only once a period is picked, so waiting on it proves the
        // latest one was selected by default.
        waitFor("the latest statement picked") { shown("button_view")?.isEnabled == true }
        tap("Показать выписку")
        waitFor("the statements closed") { "Показать выписку" !in screenText() }
    }

    @Test
    fun blockAndUnblockACard_fromItsDetails_withTheCode() {
        openCardDetails("Дебетовая карта", "4101")

        tap("Заблокировать")
        waitFor("the block form") { "Блокировка карты" in screenText() && "2200 **** **** 4101" in screenText() }
        tap("Временная блокировка по моему желанию")
        tap("Заблокировать")
        // The temporary-block option gives SOFT_BLOCKED in the bank, which is checked there rather
        // than on screen.
        waitFor("the card blocked in the bank") { bank.cardStatus(4101) == "SOFT_BLOCKED" }
        waitFor("the details again, now to unblock") { "Разблокировать" in screenText() }

        tap("Разблокировать")
        waitFor("the unlock form") { "Разблокировка карты" in screenText() }
        tap("Разблокировать")
        // In this flow only the unblock calls confirmOtp; the block goes through without a code.
        confirmOtp()
        waitFor("the card active in the bank") { bank.cardStatus(4101) == "ACTIVE" }
    }

    @Test
    fun setACardPin_fromItsDetails_aTooSimpleOneRefused() {
        openCardDetails("Дебетовая карта", "4101")

        tap("Сменить ПИН-код")
        waitFor("the PIN form of the card") { "Установка ПИН-кода" in screenText() && "*4101" in screenText() }
        type("Новый ПИН-код", "1111")
        waitFor("the bank's refusal") { "ПИН-код слишком простой, придумайте другой" in screenText() }
        // After the refusal the ready button stays disabled, so the too-simple PIN cannot be sent.
        assertFalse("no PIN to set", shown("button_action_ready")!!.isEnabled)

        type("Новый ПИН-код", "5831")
        waitFor("the PIN taken") { shown("button_action_ready")!!.isEnabled }
        tap("Установить ПИН-код")
        confirmOtp()
        // The PIN is read back from the bank's seeded card entry, proving it was stored there and
        // not only accepted on screen.
        waitFor("the card's new PIN in the bank") { bank.seedEntry("cards", "4101", "pinCode") == "5831" }
    }

    /** Taps «Изменить» in the limit row a person reads as [caption]. */
    private fun changeLimit(caption: String) {
        waitFor("the limit \"$caption\"") { caption in screenText() }
        // last picks the final shown TextView with exactly this caption, so a header or an earlier
        // block with the same words loses to the row further down.
        val title = shownViews().last { (it as? TextView)?.text?.toString() == caption }
        // Walks up from the caption's parent until the first ancestor that contains a shown change
        // button; that ancestor is taken as the row, and first throws if none is found.
        val row = generateSequence(title.parent as View) { it.parent as? View }
            .first { row -> row.findViewById<View>(app.resources.getIdentifier("tv_change_limit", "id", app.packageName))?.isShown == true }
        click(row.findViewById(app.resources.getIdentifier("tv_change_limit", "id", app.packageName)))
    }

    @Test
    fun changeACardLimit_fromItsDetails_notAboveTheBanksMaximum() {
        openCardDetails("Дебетовая карта", "4101")

        tap("Изменить")
        waitFor("the card's limits") { "Лимиты по карте" in screenText() && "87500 ₽" in screenText() }
        changeLimit("Покупки и переводы в день")
        type("Сумма", "500000")
        tap("Готово")
        waitFor("the bank's refusal") { "Лимит «Покупки и переводы в день» не может быть больше 300000 ₽" in screenText() }
        // The refused 500000 leaves the bank's limit at 100000; with 87500 shown as left, 12500 is
        // already spent.
        assertEquals(100000, (bank.limit(4101, "DAILY_SPENDING_LIMIT") as Number).toInt())
        tap("Закрыть")

        changeLimit("Покупки и переводы в день")
        type("Сумма", "150000")
        tap("Готово")
        // The same 12500 spent gives 150000 − 12500 = 137500 left, so both figures must show.
        waitFor("the new limit, and what is left of it") { "150000 ₽" in screenText() && "137500 ₽" in screenText() }
        assertEquals(150000, (bank.limit(4101, "DAILY_SPENDING_LIMIT") as Number).toInt())
    }

    /** Swipes the card's details up to their last block (the services), as a person scrolls to it. */
    private fun scrollDetailsToTheirEnd() {
        waitFor("the details' list") { appIdle() }
        // Only the first list backed by DetailInfoAdapter is swiped, so other lists on the screen
        // stay where they are.
        swipe(end = true, lists = shownViews().filterIsInstance<RecyclerView>().filter { it.adapter is DetailInfoAdapter }.take(1))
    }

    /**
     * The cast fails if the card's seed has no such entry; the test reads its enabled flag on and
     * off.
     */
    private fun smsInforming(): Map<*, *> = bank.seedEntry("cards", "4101", "smsNotification") as Map<*, *>

    @Test
    fun smsInforming_turnedOnAndOff_fromTheCardsDetails() {
        openCardDetails("Дебетовая карта", "4101")

        // the details' blocks come from several of the bank's answers: swiped to their end until the services show
        waitFor("the services at the details' end") { scrollDetailsToTheirEnd(); "Уведомления об операциях" in screenText() }
        tap("Уведомления об операциях")
        waitFor("the service's form with the client's phone") { "Подключить" in screenText() && "99 ₽ в месяц" in screenText() }
        tap("Подключить")
        confirmOtp()
        waitFor("the service on in the bank") { smsInforming()["enabled"] == true }
        // the result closes with the service's form
        tap("Готово")

        waitFor("the details again, the service on") {
            scrollDetailsToTheirEnd()
            // The service's check box being checked shows that the details were reloaded with the
            // service on.
            shown("change_alert_checkbox")?.let { (it as android.widget.CheckBox).isChecked } == true
        }
        tap("Уведомления об операциях")
        tap("Отключить")
        confirmOtp()
        waitFor("the service off in the bank") { smsInforming()["enabled"] == false }
    }

    @Test
    fun reissueACard_inANewDesign_onceItsTermsAreAgreedTo() {
        openCardDetails("Дебетовая карта", "4101")

        tap("Перевыпуск карты")
        waitFor("the reissue form") { "Истекает срок действия" in screenText() && "Получить в офисе" in screenText() }
        tap("Дизайн новой карты")
        // Waiting for the design fragment to be resumed keeps the image tap from reaching the
        // reissue form beneath it.
        waitFor("the bank's designs") { fragments().any { it is ChooseCardDesignFragment && it.isResumed } && shown("iv_card_image") != null }
        tapId("iv_card_image")
        waitFor("the design chosen") { "Дизайн новой карты" !in screenText() && shown("iv_new_design") != null }
        tap("Карта утеряна или украдена")
        tap("Перевыпустить карту")
        // The refusal comes as a toast, so it is read from ShadowToast, not from the screen's
        // text.
        waitFor("the bank's refusal") { "Подтвердите согласие с условиями перевыпуска" in ShadowToast.getTextOfLatestToast().orEmpty() }
        // No reissue entry in the bank means the request was stopped before being sent.
        assertEquals(null, bank.seedEntry("cards", "4101", "reissue"))

        tap("Согласен с условиями перевыпуска")
        tap("Перевыпустить карту")
        // The bank may or may not ask for a code here, so the wait ends on either, and the next
        // line confirms a code only when its screen is up.
        waitFor("the code asked for, or the reissue taken") { otpScreen() != null || bank.seedEntry("cards", "4101", "reissue") != null }
        if (otpScreen() != null) confirmOtp()
        waitFor("the reissue in the bank") { bank.seedEntry("cards", "4101", "reissue") != null }
        val reissue = bank.seedEntry("cards", "4101", "reissue") as Map<*, *>
        assertEquals("LOSS", reissue["reason"])
        assertEquals("OFFICE", reissue["deliveryMethod"])
        assertEquals(702, (reissue["designId"] as Number).toInt())
    }

    /**
     * The client's products are filtered to other banks' cards, so the count starts at zero and
     * rises to one after the add.
     */
    private fun externalCards() = (bank.client("ivanova")["products"] as List<*>).map { it as Map<*, *> }
        .filter { it["productType"] == "EXTERNALCARD" }

    @Test
    fun anotherBanksCard_addedByItsNumber_thenDeletedFromItsDetails() {
        signInToHome()
        openLink("https://bank.example/private/mybank/addthirdpartycard")
        enterPin()

        // a number that fails the check: shown in the error colour, and no card to add
        type("Номер карты", "4111111111111112")
        type("Срок действия", "1229")
        type("Имя держателя", "IVAN PETROV")
        val number = shown("new_card__card_number_edit_text") as TextView
        assertEquals(ContextCompat.getColor(app, ru.melsarel.brs2.utils.R.color.colorError), number.currentTextColor)
        // The add button stays disabled while the number is refused.
        assertFalse(shown("new_card__add_card_button")!!.isEnabled)

        type("Номер карты", "4111111111111111")
        tap("Добавить карту")
        waitFor("the card in the bank") { externalCards().size == 1 }
        // The bank stores the number masked, with only the first four and last four digits shown.
        assertEquals("4111 **** **** 1111", externalCards().single()["number"])
        waitFor("the card among the other banks' cards on the home screen") {
            val shows = { shown("main_recycler_view") != null && "Карты других банков | IVAN PETROV | 4111 **** **** 1111" in screenText() }
            // The list is refreshed only once it is shown, the app is idle and the card is still
            // missing, so a refresh never starts over a load that is still running.
            if (shown("main_recycler_view") != null && appIdle() && !shows()) pullToRefresh("swipe_refresh")
            scrollHomeToItsEnd()
            shows()
        }

        tap("IVAN PETROV")
        // The toolbar footer with the card's last four digits marks its details as open.
        waitFor("the card's details") { (shown("toolbar_footer") as? TextView)?.text == "*1111" }
        tap("Удалить карту")
        // The deletion is checked in the bank first, then on the reloaded home list.
        waitFor("the card gone from the bank") { externalCards().isEmpty() }
        // the home list is loaded anew, its groups from several of the bank's answers: swiped to its end until its last ones show
        waitFor("the home screen's end, without the card") {
            scrollHomeToItsEnd()
            // The miles group marks that the list has loaded to its end, so the card's absence is
            // not read from a list that is only partly loaded.
            shown("main_recycler_view") != null && appIdle() && "Мили" in screenText() && "IVAN PETROV" !in screenText()
        }
    }

    /** The home list swiped to its end (the other banks' cards are its last group). */
    private fun scrollHomeToItsEnd() = swipe(end = true, lists = listOfNotNull(shown("main_recycler_view") as? RecyclerView))
}
