package ru.melsarel.brs2.mobbank

import org.junit.Assert.assertTrue
import org.junit.Test

/** Signing in, the session, the prelogin shell, quick re-entry and restoring access, through the whole app and the stand-in bank. */
class AccessStandInTest : StandInApp() {

    @Test
    fun signInByPhone_wrongCodeRefused_thenBindsTheDeviceAndRegistersItForPush() {
        typeId("phone_edit_text", "+7 (999) 123-45-67")
        tapId("continue_button")
        waitFor("the OTP screen") { otpScreen() != null }
        val code = bank.otpCode(otpScreen()!!.requireArguments().getInt("otpId"))
        typeId("et_pin_entry", if (code == "111111") "222222" else "111111")
        listOf("confirm_button", "confirm_button_top").firstNotNullOfOrNull { id -> shown(id)?.takeIf { it.isEnabled } }?.let { click(it) }
        waitFor("the bank's refusal") { "Неверный код подтверждения" in screenText() }

        confirmOtp()
        waitFor("the password screen") { shown("password_edit_text") != null }
        typeId("password_edit_text", "Passw0rd!")
        tapId("continue_button")
        createPinAndSkipBiometrics()
        waitFor("the products on the home screen") { "Дебетовая карта" in screenText() }

        val access = bank.access("ivanova")
        waitFor("the device bound in the bank") { (access["boundDevices"] as List<*>).isNotEmpty() }
        waitFor("the device registered for push") { (access["pushDevices"] as List<*>).isNotEmpty() }
        assertTrue("the device bound is the one signed in from", (access["boundDevices"] as List<*>).size == 1)
    }
}
