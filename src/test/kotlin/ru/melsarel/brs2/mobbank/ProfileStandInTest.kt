/*
 * These tests drive the banking app on the profile screens end to end through StandInApp's
 * helpers, which tap labels, type into fields and poll with waitFor until screen text, a toast or
 * a view matches. Each test starts with signInToHome. It then checks what the bank object
 * recorded, read as plain maps such as personal(), passport() and the client's claims. Links
 * opened from outside the app ask for the PIN again, so every openLink is followed by enterPin
 * before the target screen appears.
 */
package ru.melsarel.brs2.mobbank

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import java.io.ByteArrayInputStream
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.melsarel.brs2.feature_pdf_viewer.presentation.PdfFragment

/** Profile and personal data, the passport, documents and references, through the whole app and the stand-in bank. */
class ProfileStandInTest : StandInApp() {

    @Test
    fun changedEmailAndNickname_confirmedByTheLink_areWhatTheProfileShows() {
        signInToHome()
        tap("Профиль")
        waitFor("the client's name on the profile") { "Иванова Анна Сергеевна" in screenText() }
        tap("Личные данные")
        waitFor("the personal data") { "anna.ivanova@mail.example" in screenText() }
        assertTrue("the passport on the personal data", "4512345678" in screenText())

        // the name to be called by, on the nickname's screen; the profile greets by it
        tap("Иванова Анна Сергеевна")
        type("Как к вам обращаться", "Аня")
        tap("Сохранить")
        waitFor("the personal data again") { "Телефоны" in screenText() }
        // The nickname must already be stored in the bank once the personal data screen is back,
        // before any navigation away.
        assertEquals("Аня", bank.personal()["nickname"])
        controller.get().onBackPressedDispatcher.onBackPressed()
        // The check is made on the profile's name view itself, so the nickname has to replace the
        // full name there, not just appear somewhere on screen.
        waitFor("the nickname on the profile") { shown("profile_full_name_text_view")?.let { (it as TextView).text == "Аня" } == true }
        tap("Личные данные")
        waitFor("the personal data") { "anna.ivanova@mail.example" in screenText() }

        tap("Электронная почта")
        // An address without "@" is refused on screen, and the bank keeps the old address (checked
        // next).
        type("Электронная почта", "anna.ivanova.mail.example")
        waitFor("the address refused") { "Неверный адрес почты" in screenText() }
        assertEquals("anna.ivanova@mail.example", bank.personal()["email"])
        type("Электронная почта", "anna@post.example")
        tap("Подтвердить")
        waitFor("the link sent") { ShadowToast.getTextOfLatestToast() == "Ссылка для подтверждения отправлена на почту" }
        waitFor("the new address, not yet confirmed") { screenText().let { "anna@post.example" in it && "Почта не подтверждена" in it } }

        // the link of the bank's letter, opened from the mail app
        openLink("https://bank.example/dbo/?hash=" + bank.personal()["emailHash"])
        enterPin()
        waitFor("the address confirmed") { ShadowToast.getTextOfLatestToast() == "Почта подтверждена" }
        assertEquals(true, bank.personal()["emailVerified"])
    }

    @Test
    fun passportUpdateRequest_confirmedByOtp_showsItsStateAfterwards() {
        signInToHome()
        // the bank's reminder of the expired passport links to its update
        openLink("https://bank.example/private/passport")
        enterPin()
        waitFor("the passport's state") { "Срок действия паспорта истёк. Обновите паспортные данные" in screenText() }

        // "4519 12345" has nine digits, one short of a passport's ten, so sending is refused with
        // a toast and no OTP screen opens; the ten-digit number typed later passes.
        type("Серия и номер", "4519 12345")
        type("Дата выдачи", "15.03.2024")
        type("Кем выдан", "ГУ МВД России по г. Москве")
        type("Код подразделения", "770-001")
        for (page in listOf("Разворот с фотографией", "Страница с регистрацией", "Страница о ранее выданных паспортах")) attachPage(page)
        tap("Отправить")
        waitFor("the fields refused") { ShadowToast.getTextOfLatestToast() == "Проверьте заполненные поля!" }
        assertTrue(shown("hint_series_number") != null)
        assertEquals(null, otpScreen())

        type("Серия и номер", "4519 123456")
        tap("Отправить")
        confirmOtp()
        waitFor("the request in the bank") { bank.passport()["status"] == "PROCESSING" }

        openLink("https://bank.example/private/passport")
        enterPin()
        // The state text shows the number without its space, 4519123456.
        waitFor("the request's state") { "Заявка на обновление паспорта принята и рассматривается банком (паспорт 4519123456)" in screenText() }
    }

    @Test
    fun referenceOrdered_isListedWithItsAccount_andItsDocumentOpens() {
        signInToHome()
        openReferences()
        tap("Справка об остатке по счёту")
        // the account the reference is about, with its balance
        waitFor("the account") { screenText().let { "Текущий счёт" in it && "120000 ₽" in it } }
        tap("Заказать справку")
        tap("На главную")

        openReferences()
        tap("Заказанные")
        // The ordered reference's title carries the order day in the dd.MM.yyyy pattern, the same
        // one the list shows.
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        waitFor("the ordered reference") { "Справка об остатке по счёту от $today" in screenText() }
        assertTrue("Текущий счёт" in screenText())
        // its document, which the bank builds, opens in the PDF viewer
        tap("Справка об остатке по счёту от $today")
        waitFor("the PDF viewer") { fragments().any { it is PdfFragment } }
        // The viewer gets the file through its PDF_FILE argument. The file is read as ISO-8859-1
        // so each byte maps to one character, and it must begin with the %PDF header and name
        // reference 5001.
        val pdf = fragments().filterIsInstance<PdfFragment>().first().requireArguments().getSerializable("PDF_FILE") as File
        assertTrue(pdf.readText(Charsets.ISO_8859_1).let { it.startsWith("%PDF") && "Reference 5001" in it })
    }

    @Test
    fun statementAboutAnAtm_confirmedByOtp_isListedUnderReview() {
        signInToHome()
        tap("Профиль")
        tap("Заявления")
        tap("Создать заявление")
        waitFor("the statement's form with the card") { "Банкомат не выдал деньги и чек" in screenText() && "*4101" in screenText() }
        // an ATM's number starts with 41 or 71
        type("Номер банкомата", "72")
        waitFor("the number refused") { "Номер должен начинаться с допустимых символов" in screenText() }
        type("Номер банкомата", "71234567")
        assertTrue("Номер должен начинаться с допустимых символов" !in screenText())
        // two notes of 5000, the last of the bank's denominations
        repeat(2) { tap("+") }
        waitFor("the sum of the notes") { "10000" in screenText() }
        tap("Применить")
        confirmOtp()
        tap("Готово")

        waitFor("the statement among the claims, under review") { screenText().let { "Банкомат не выдал деньги и чек" in it && "На рассмотрении" in it } }
        // single fails unless exactly one claim carries a statement; its text must record the
        // number and two notes of 5000.
        val claim = claims().single { it["statement"] != null }
        assertEquals("IN_PROGRESS", claim["status"])
        assertTrue(claim["statement"].toString().let { "number=71234567" in it && "value=5000, count=2" in it })
    }

    @Test
    fun claimSignedByOtp_isListedSigned_wrongCodeRefused() {
        signInToHome()
        tap("Профиль")
        tap("Заявления")
        val title = "Заявление о смене тарифа обслуживания карты"
        waitFor("the claim awaiting signature") { screenText().let { title in it && "Документ ожидает подписи" in it } }
        tap(title)
        waitFor("the claim") { shown("switch_confirm") != null }
        // the consent first, then the signature
        tap("Согласен с заявлением")
        tap("Подписать")
        val confirm = "rest/biz/signature/claim/operation/confirm"
        waitFor("the code sent") { bank.latestOtpCode(confirm) != null }
        val code = bank.latestOtpCode(confirm)!!
        // A wrong code is made sure to differ from the real one: 222222 when the real code is
        // 111111, otherwise 111111.
        type("Код из SMS", if (code == "111111") "222222" else "111111")
        tap("Подписать")
        // The toast text is trimmed before comparing, so surrounding whitespace does not matter;
        // claim 8101 must still be WAITING after the refusal.
        waitFor("the bank's refusal") { ShadowToast.getTextOfLatestToast()?.trim() == "Неверный код подтверждения." }
        assertEquals("WAITING", claims().single { it["id"].toString() == "8101" }["status"])

        type("Код из SMS", code)
        tap("Подписать")
        waitFor("the claim signed") { "Заявление подписано" in screenText() && "З-8101" in screenText() }
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor("the claim listed as signed") { screenText().let { title in it && "Подписано" in it && "Документ ожидает подписи" !in it } }
        assertEquals("SIGNED", claims().single { it["id"].toString() == "8101" }["status"])
    }

    @Suppress("UNCHECKED_CAST")
    private fun claims() = (bank.client("ivanova")["references"] as Map<String, Any?>)["claims"] as List<Map<String, Any?>>

    private fun openReferences() {
        tap("Профиль")
        tap("Справки")
        waitFor("the references the bank offers") { "Справка об остатке по счёту" in screenText() }
    }

    /** Picks a picture for the passport's [page] from the gallery: the system picker answers with it. */
    private fun attachPage(page: String) {
        tap(page)
        tap("Выбрать из галереи")
        val activity = shadowOf(controller.get())
        val picker = activity.nextStartedActivityForResult
        // Each page gets its own URI from its title's length: the three titles have 22, 23 and 35
        // characters, so they map to .../media/22, /23 and /35 and never collide.
        val picture = Uri.parse("content://media/external/images/media/" + page.length)
        // The content resolver will answer that URI with the title's bytes as the picture's
        // content.
        shadowOf(app.contentResolver).registerInputStream(picture, ByteArrayInputStream(page.toByteArray()))
        // The picker started by the gallery tap gets its result as the system would: RESULT_OK,
        // with the URI as the returned data.
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))
        // Attaching finishes asynchronously, so the next page is tapped only once the app is idle.
        waitFor("the page attached") { appIdle() }
    }
}
