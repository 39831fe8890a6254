/*
 * Drives the whole app through its screens: phone sign-in with OTP, sign-out, a session the bank
 * ends, the prelogin Other tab, PIN re-entry after a restart and the PIN lockout, restoring access
 * by card, signing documents, and a card-to-card transfer confirmed on a 3-D Secure page. Each
 * test taps and types by visible text or view id, waits with waitFor for a condition on the screen
 * or in the bank, and then asserts on what the bank holds for the user "ivanova". Wrong codes are
 * always chosen from 111111 and 222222, taking whichever one differs from the code the bank
 * issued.
 */
package ru.melsarel.brs2.mobbank

import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import java.math.BigDecimal
import java.net.URL
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.melsarel.brs2.feature_3ds.feature.ui.Confirm3dsFragment
import ru.melsarel.brs2.feature_sign.presenter.PinCodeViewModel
import ru.melsarel.brs2.feature_sign.ui.pin_code.PinCodeFragment

/** Signing in, the session, the prelogin shell, quick re-entry and restoring access, through the whole app and the stand-in bank. */
class AccessStandInTest : StandInApp() {

    @Test
    fun signInByPhone_wrongCodeRefused_thenBindsTheDeviceAndRegistersItForPush() {
        type("Номер телефона", "+7 (999) 123-45-67")
        tap("Продолжить")
        waitFor("the OTP screen") { otpScreen() != null }
        // The OTP id comes from the OTP fragment's arguments, and the bank is asked which code it
        // issued for that id.
        val code = bank.otpCode(otpScreen()!!.requireArguments().getInt("otpId"))
        type("Код подтверждения", if (code == "111111") "222222" else "111111")
        // The confirm button can have either of two ids; the first one that is shown and enabled
        // is clicked, and nothing is clicked if neither is.
        listOf("confirm_button", "confirm_button_top").firstNotNullOfOrNull { id -> shown(id)?.takeIf { it.isEnabled } }?.let { click(it) }
        waitFor("the bank's refusal") { "Неверный код подтверждения" in screenText() }

        confirmOtp()
        waitFor("the password screen") { shown("password_edit_text") != null }
        type("Пароль", "Passw0rd!")
        tap("Продолжить")
        createPinAndSkipBiometrics()
        waitFor("the products on the home screen") { "Дебетовая карта" in screenText() }

        val access = bank.access("ivanova")
        // Binding and push registration are waited for rather than asserted at once, so they may
        // reach the bank after the home screen shows.
        waitFor("the device bound in the bank") { (access["boundDevices"] as List<*>).isNotEmpty() }
        waitFor("the device registered for push") { (access["pushDevices"] as List<*>).isNotEmpty() }
        assertTrue("the device bound is the one signed in from", (access["boundDevices"] as List<*>).size == 1)
    }

    @Test
    fun signOutFromProfile_returnsToThePreloginShellWithTheSessionCleared() {
        signInToHome()

        tap("Профиль")
        waitFor("the profile") { shown("profile__personal_data_layout") != null }
        tap("Выйти")

        waitFor("the prelogin shell") { preloginShown() }
        // A null session and an empty token both count as cleared.
        assertTrue("no session token kept", app.appComponent.session().getSession()?.sessionToken.isNullOrEmpty())
    }

    @Test
    fun sessionEndedByTheBank_keepAliveGets401_returnsToThePreloginShell() {
        signInToHome()
        // A session must be open first, so that the later return to prelogin can only come from
        // ending it in the bank.
        assertTrue(bank.openSessions("ivanova") > 0)

        bank.endSessions("ivanova")

        // the keep-alive's next status check, within its 30 seconds
        waitFor("the prelogin shell") { preloginShown() }
        assertTrue("no session token kept", app.appComponent.session().getSession()?.sessionToken.isNullOrEmpty())
    }

    @Test
    fun preloginOtherTab_listsItsEntriesAndTheBanksRates_loginTabReturnsToSignIn() {
        tap("Ещё")
        // The rates come from the bank after the tab opens, so one of them is waited for; the
        // remaining texts are then checked at once.
        waitFor("the bank's rates") { "92.40" in screenText() }
        for (word in listOf("Новости", "Курсы валют", "Контакты", "События", "Офисы и банкоматы", "Настройки", "96.10", "99.85", "104.30")) {
            // Each word is its own assertion message, so a failure names the missing text.
            assertTrue(word, word in screenText())
        }

        tap("Вход")
        waitFor("the sign-in screen") { shown("phone_edit_text") != null }
    }

    /** The prelogin shell's Login tab: the sign-in screen, or the PIN screen where a PIN is kept. */
    private fun preloginShown(): Boolean = shown("phone_edit_text") != null || shown("one_key") != null

    @Test
    fun appStartedAgain_pinOpensTheStoredSession() {
        signInToHome()

        startAgain()
        waitFor("the PIN screen") { "Введите ПИН-код" in screenText() }
        enterPin()

        waitFor("the products on the home screen") { "Дебетовая карта" in screenText() }
        assertTrue("the session signed in again", app.appComponent.session().getSession()?.sessionToken?.isNotEmpty() == true)
        // The PIN reopens the stored session instead of opening a new one, so the bank still
        // counts exactly one.
        assertEquals("the bank's one session goes on", 1L, bank.openSessions("ivanova"))
    }

    @Test
    fun appStartedAgain_threeWrongPins_lockOutToSignIn() {
        signInToHome()

        startAgain()
        waitFor("the PIN screen") { "Введите ПИН-код" in screenText() }
        // The view model is taken from the single PinCodeFragment shown, so the loop can read its
        // errorEntered flag.
        val pin = ViewModelProvider(fragments().filterIsInstance<PinCodeFragment>().single())[PinCodeViewModel::class.java]
        repeat(3) {
            // a wrong PIN's mark is lowered 100 ms of real time later (on IO), and a mark raised
            // again before that is no change the screen sees; the keyboard clears a wrong PIN, and
            // takes keys again, when its shake has ended
            waitFor("the PIN keyboard, a wrong PIN's mark lowered") { shown("nine_key") != null && appIdle() && !pin.uiState.value.errorEntered }
            // Advances the main looper's clock by one second, running the work posted for that
            // time, before the next PIN is typed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Four taps of 9 make one PIN entry; the third such entry is expected to end in the
            // lockout.
            repeat(4) { tap("9") }
        }

        waitFor("the sign-in screen") { shown("phone_edit_text") != null }
        assertEquals("Превышено число попыток ввода ПИН-кода. Войдите по логину", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun restoreAccessByCard_newPasswordSignsIn_tooShortOneRefusedByTheScreen() {
        tap("Восстановить доступ")
        waitFor("the restore screen") { shown("value_edit_text") != null }
        type("Введите номер карты", "2200700012394101")
        type("Номер телефона", "+7 (999) 123-45-67")
        tap("Получить код")
        confirmOtp()

        waitFor("the new password screen") { shown("repeat_password_edit_text") != null }
        type("Новый пароль", "Ab1")
        // "Ab1" has only three characters; the rule's text is read from the app's own string
        // resource, so the check follows its wording.
        waitFor("the screen's rule") { string("change_pass_length_requirement") in screenText() }
        type("Новый пароль", "NewPassw0rd")
        type("Повторите новый пароль", "NewPassw0rd")
        tap("Сохранить пароль")
        createPinAndSkipBiometrics()

        waitFor("the products on the home screen") { "Дебетовая карта" in screenText() }
        assertTrue("the bank holds the new password", bank.passwordIs("ivanova", "NewPassw0rd"))
        // After the restore, the new password works in the bank and the old one no longer does.
        assertTrue("the old one no longer", !bank.passwordIs("ivanova", "Passw0rd!"))
    }

    @Test
    fun documentsInTheProfile_oneRejected_oneSignedByCode_wrongCodeRefused() {
        signInToHome()
        tap("Профиль")
        tap("Документы")

        tap("Согласие на рассылку предложений банка")
        waitFor("the document to sign") { "Документ ожидает подписи" in screenText() }
        tap("Отклонить")
        waitFor("the documents again") { shown("rv_for_sign") != null }
        // Rejecting the document changes its status in the bank, not just on the screen.
        assertEquals("REJECTED", bank.documentStatus("ivanova", 7102))

        tap("Заявление об изменении условий обслуживания")
        waitFor("the document to sign") { "Документ ожидает подписи" in screenText() }
        // The signing code is sent after the document opens, so the test waits for the bank's
        // latest code for that confirm endpoint.
        waitFor("the code sent") { bank.latestOtpCode("rest/biz/document/sign/confirm") != null }
        val code = bank.latestOtpCode("rest/biz/document/sign/confirm")!!
        type("Код подтверждения", if (code == "111111") "222222" else "111111")
        tap("Подписать")
        waitFor("the bank's refusal") { "Неверный код подтверждения" in screenText() }
        tap("Закрыть")
        // The refused code leaves document 7101 waiting for a signature.
        assertEquals("FOR_SIGN", bank.documentStatus("ivanova", 7101))

        // The same screen then takes the right code.
        type("Код подтверждения", code)
        tap("Подписать")
        waitFor("the document signed") { "Выполнено" in screenText() }
        tap("Готово")
        waitFor("the signed documents") { "Заявление об изменении условий обслуживания" in screenText() && shown("card_view_for_sign") == null }
        assertEquals("SIGNED", bank.documentStatus("ivanova", 7101))
    }

    @Test
    fun cardToCardFromAnotherBanksCard_theIssuersPageTakesItsCode_wrongOneRefused_thenTheTransferIsDone() {
        signInToHome()
        // The transfer form is opened by a link, and the app asks for the PIN before showing it.
        openLink("https://bank.example/private/transfers/transfertoperson/card")
        enterPin()
        waitFor("the card-to-card form") { shown("button_create_transfer") != null && appIdle() }
        choose("source", "Карта Северного банка")
        type("CVC/CVV", "123")
        choose("target", "Дебетовая карта")
        tapId("amount_clickable")
        type("Сумма", "1500")
        tap("Готово")
        // the bank's terms for transfers from other banks' cards, agreed to by their switch
        waitFor("the terms") { "Условия переводов с карт других банков" in screenText() }
        tapId("toggle")
        waitFor("the transfer button") { shown("button_create_transfer")?.isEnabled == true }
        tap("Перевести")

        // The issuer's 3-D Secure page opens in the screen's WebView. Robolectric's WebView runs no
        // pages: the test loads the page's address as the WebView would, does on it what a person
        // does (a wrong code, then the one the issuer sent), and hands the address the page then
        // loads, the bank's return address, to the screen's own WebViewClient.
        waitFor("the 3-D Secure screen") { fragments().any { it is Confirm3dsFragment && it.isResumed } }
        val webView = shown("web_view") as WebView
        // Robolectric's shadow records the address the screen asked its WebView to load.
        val acsPage = shadowOf(webView).lastLoadedUrl
        assertTrue(acsPage, acsPage.startsWith("https://acs.bank.example/"))
        // Without a code, the page is fetched by GET, as the WebView first shows it.
        assertTrue("the page shows the amount", "Сумма 1500" in page(acsPage, null))
        val code = bank.latestOtpCode("rest/biz/transfer/p2p/confirm")!!
        assertTrue("a wrong code refused", "Неверный код" in page(acsPage, if (code == "111111") "222222" else "111111"))
        // The page's answer to the right code contains `url=` followed by an address up to a
        // double quote; group 1 is that address.
        val returnAddress = Regex("url=([^\"]+)").find(page(acsPage, code))!!.groupValues[1]
        // Calling onPageStarted directly with the return address lets the screen's own
        // WebViewClient handle it, as if the page had loaded it.
        webView.webViewClient.onPageStarted(webView, returnAddress, null)

        waitFor("the bank's answer") { "Перевод принят к исполнению" in screenText() }
        assertEquals(BigDecimal("46750.00"), bank.balance(3101, 4101))
    }

    /** The ACS page at [address] as the WebView gets it, or its answer to the [code] a person submits on it. */
    private fun page(address: String, code: String?): String {
        // One connection serves both cases: with a code it becomes a form POST, without one a GET.
        val connection = URL(address).openConnection() as HttpsURLConnection
        if (code != null) {
            connection.requestMethod = "POST"
            // doOutput must be set before outputStream is used, or HttpURLConnection refuses to
            // open it.
            connection.doOutput = true
            // The body is `code=<code>`, and the stream is closed once it is written.
            connection.outputStream.use { it.write("code=$code".toByteArray()) }
        }
        // The whole response is read and decoded as UTF-8.
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /**
     * Looks up a string resource by name; an unknown name gives id 0, and getString then throws
     * Resources.NotFoundException.
     */
    private fun string(name: String) = app.getString(app.resources.getIdentifier(name, "string", app.packageName))
}
