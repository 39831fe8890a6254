/*
 * Drives ChangeLoginViewModel through setLogin and saveLoginClick over a proxy repository, then
 * idles the main looper and reads what reached the repository and which event or ui state
 * resulted. The proxy answers only changeLoginCreate, recording the login it gets and returning a
 * one-time code with id 7; any other method throws, so an unexpected call fails the test.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.auth_settings

import android.app.Application
import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_security_settings.R
import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository
import ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_login.EventState
import ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_login.UiState
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

/** Change of login: a valid login asks the bank for a one-time code, an invalid one never reaches the bank. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeLoginViewModelTest {

    private val requested = mutableListOf<String>()

    private val repository = Proxy.newProxyInstance(
        SecuritySettingsRepository::class.java.classLoader, arrayOf(SecuritySettingsRepository::class.java)
    ) { _, method, args ->
        if (method.name != "changeLoginCreate") throw UnsupportedOperationException(method.name)
        requested += args[0] as String
        // The id 7 is what the test later expects in the emitted event.
        RequestResult.Success(Otp(7, "", ConfirmType.SMS))
    } as SecuritySettingsRepository

    @Test
    fun validLoginIsConfirmedByOneTimeCode() {
        val vm = ChangeLoginViewModel(repository)
        vm.setLogin("client42")
        vm.saveLoginClick()
        // Runs the work the view model queued on the main looper before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("client42"), requested)
        val event = vm.eventState.value.getValue() as EventState.OtpData
        // The event must point at the change-login one-time-code endpoint and carry the code
        // returned above.
        assertEquals(NetworkOTP.CHANGE_LOGIN, event.url)
        assertEquals(7, event.otp.otpId)
    }

    @Test
    fun invalidLoginIsRejectedLocally() {
        val vm = ChangeLoginViewModel(repository)
        // The space makes this login invalid, as the expected error below shows.
        vm.setLogin("no spaces")
        vm.saveLoginClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(requested.isEmpty())
        assertEquals(UiState.Error(TextData.set(R.string.change_login_wrong_value)), vm.uiState.value)
    }
}
