/*
 * Drives PinCodeViewModel under Robolectric, with its collaborators built from reflective proxies
 * or real use cases over those proxies. Every command the global router sends is recorded by a
 * capturing navigator. The view model is built by viewModel() and started with initPinCode. The
 * main looper is drained with idle() after each step, so posted work runs before the assertions.
 * The stored PIN is 1234, so every PIN typed here misses. After two misses no Replace command may
 * appear; after the third a toast and a Replace to the login screen must appear.
 */
package ru.melsarel.brs2.feature_sign.presenter

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.feature_sign.domain.AuthByLogin
import ru.melsarel.brs2.feature_sign.domain.AuthByPhone
import ru.melsarel.brs2.feature_sign.domain.AuthConfirmPhone
import ru.melsarel.brs2.feature_sign.domain.ClearStorageStatesUseCase
import ru.melsarel.brs2.feature_sign.domain.PushNotificationUseCase
import ru.melsarel.brs2.feature_sign.domain.SessionUseCase
import ru.melsarel.brs2.feature_sign.domain.UserInfoRepository
import ru.melsarel.brs2.feature_sign.domain.UserInfoUseCase
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.model.pin_code.TypeEnteredPinCode
import ru.melsarel.brs2.feature_sign.model.response.UserInfoModel
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager
import ru.melsarel.brs2.utils.help_data.TextData

/** Re-entry by PIN: a wrong PIN counts against three tries, the third sends the user to the login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinCodeLockOutTest {

    /** Interface stand-in: named answers, otherwise the return type's zero value. */
    private inline fun <reified T> stub(vararg answers: Pair<String, Any?>): T {
        // Answers are keyed by method name only, so overloads share one answer, and a repeated key
        // keeps its last pair.
        val map = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            when {
                m.name in map -> map[m.name]
                // A proxy that returns null for a primitive return type fails on unboxing, hence
                // false, 0 and 0L for those types.
                m.returnType == Boolean::class.javaPrimitiveType -> false
                m.returnType == Int::class.javaPrimitiveType -> 0
                m.returnType == Long::class.javaPrimitiveType -> 0L
                m.returnType == String::class.java -> ""
                else -> null
            }
        } as T
    }

    /**
     * Holds commands in the order the navigator applied them; JUnit makes a new test instance per
     * test, so each test starts with an empty list.
     */
    private val commands = mutableListOf<Command>()

    private fun viewModel(): PinCodeViewModel {
        // The stored PIN is 1234, the old-bank value is empty and biometric use is off.
        val manager = stub<SessionManager>(
            "sessionPinCode" to "1234",
            "sessionPinCodeOldBank" to "",
            "sessionCanUseBiometric" to false,
        )
        val sessionApi = stub<SessionApi>("sessionManager" to manager)
        val sessionUseCase = SessionUseCase(sessionApi)
        // A fresh Cicerone with its own router. The navigator is set at once, so commands reach
        // the list instead of waiting in Cicerone's queue.
        val cicerone = Cicerone.create(Router())
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@PinCodeLockOutTest.commands += commands
            }
        })
        // The view model gets this router through getGlobalRouter, so its screen changes end up in
        // commands.
        val navigation = stub<SignNavigationDependencies>("getGlobalRouter" to cicerone.router)
        val biometric = BiometricAuthManager(ApplicationProvider.getApplicationContext())
        // Dependencies these tests do not drive are bare stubs whose methods return zero values or
        // null.
        val clear = ClearStorageStatesUseCase(stub(), stub(), stub())
        val push = PushNotificationUseCase(stub(), stub(), stub(), stub())
        return PinCodeViewModel(
            AuthByLogin(clear, stub(), sessionUseCase, push, biometric, stub(), stub()),
            AuthByPhone(clear, stub(), sessionUseCase, push, biometric, stub(), stub()),
            biometric,
            navigation,
            sessionUseCase,
            UserInfoUseCase(stub<UserInfoRepository>("getUserInfo" to RequestResult.Success(UserInfoModel("", "")))),
            AuthConfirmPhone(stub(), sessionUseCase),
            stub(),
            sessionApi,
            stub(),
        )
    }

    /**
     * Runs the tasks queued on the main looper, so work posted by the view model finishes before
     * the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun thirdWrongPinOpensTheLoginScreen() {
        val vm = viewModel()
        // Starts the PIN check of the LOGIN kind; idle lets its start-up work finish.
        vm.initPinCode(TypeEnteredPinCode.LOGIN)
        idle()

        // Two wrong PINs: 0000 and 1111 both differ from 1234.
        vm.setPinCode("0000")
        vm.setPinCode("1111")
        idle()
        // After two misses, no screen has been replaced.
        assertTrue(commands.none { it is Replace })

        // The third wrong PIN.
        vm.setPinCode("2222")
        idle()
        // The latest UI event must be a toast, or the cast fails the test.
        val toast = vm.eventState.value.getValue() as UIEvents.Toast
        assertEquals(TextData.set(R.string.unlock_pin_code_exceeded), toast.msg)
        // The last command must replace the current screen with the one keyed LoginScreen.
        assertEquals("LoginScreen", (commands.last() as Replace).screen.screenKey)
    }
}
