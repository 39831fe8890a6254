package ru.melsarel.brs2.mobbank

import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's settings (issue 29, job 68) through the whole app and the stand-in bank. */
class SettingsStandInTest : StandInApp() {

    @Test
    fun receiptsAsDocuments_switchedOnByTheCode_aWrongCodeRefused() {
        signInToHome()
        openLink("https://bank.example/private/settings")
        // a link from outside the app ends the session; the PIN opens it again, and then the link
        enterPin()
        tap("Показывать список покупок в чеках")

        waitFor("the code screen") { otpScreen() != null }
        val code = bank.otpCode(otpScreen()!!.requireArguments().getInt("otpId"))
        confirmOtp(code.dropLast(1) + (code.last().digitToInt() + 1) % 10)
        waitFor("the bank's refusal") { "Неверный код подтверждения" in screenText() }
        assertEquals(false, bank.client("ivanova")["receiptsView"])

        confirmOtp()
        waitFor("the switch on") { settingsSwitch()?.isChecked == true }
        assertEquals(true, bank.client("ivanova")["receiptsView"])
    }

    private fun settingsSwitch() = shownViews().filterIsInstance<android.widget.CompoundButton>().firstOrNull()
}
