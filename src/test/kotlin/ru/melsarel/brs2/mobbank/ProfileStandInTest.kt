package ru.melsarel.brs2.mobbank

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Profile and personal data, the passport, documents and references, through the whole app and the stand-in bank. */
class ProfileStandInTest : StandInApp() {

    @Test
    fun changedEmailAndNickname_confirmedByTheLink_areWhatTheProfileShows() {
        signInToHome()
        tapId("profile_button")
        waitFor("the client's name on the profile") { "Иванова Анна Сергеевна" in screenText() }
        tap("Личные данные")
        waitFor("the personal data") { "anna.ivanova@mail.example" in screenText() }
        assertTrue("the passport on the personal data", "4512345678" in screenText())

        // the name to be called by, on the nickname's screen; the profile greets by it
        tap("Иванова Анна Сергеевна")
        type("Как к вам обращаться", "Аня")
        tap("Сохранить")
        waitFor("the personal data again") { "Телефоны" in screenText() }
        assertEquals("Аня", bank.personal()["nickname"])
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor("the nickname on the profile") { shown("profile_full_name_text_view")?.let { (it as TextView).text == "Аня" } == true }
        tap("Личные данные")
        waitFor("the personal data") { "anna.ivanova@mail.example" in screenText() }

        tap("Электронная почта")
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
}
