/*
 * Drives the PIN unlock presenter through wrong and right codes, checking both the view calls and
 * the failed-attempt count. The SessionManager proxy serves stored unlock data holding only the
 * hash of 2580. It forwards the unlock-count calls to a real SessionUnlockCounter, so counting and
 * the exceeded check are the app's own logic. The view proxy records each call as its name
 * followed by its arguments.
 */
package ru.melsarel.brs2.mobbank.modules.auth.digitalcode.biometric

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockData
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockKind
import ru.melsarel.brs2.internal.security.PasswordHashGenerator
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.DigitalCodeVerifyView
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockCounter

/** Unlocking by PIN: a right code clears the failed count; the fifth wrong one in a row ends unlocking. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class DigitalCodeVerifyBiometricPresenterTest {

    /**
     * Builds a dynamic proxy for interface T and answers every call with answer, given the method
     * name and arguments. args is null for a call that takes no arguments.
     */
    private inline fun <reified T> stand(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    @Test
    fun failedAttemptsCountFromTheLastRightCodeAndTheFifthEndsUnlocking() {
        // The counter starts at 0, meaning no failed attempts yet.
        val counter = SessionUnlockCounter(0)
        // Only the hash is stored, so the presenter can accept 2580 only by hashing the entered
        // code the same way.
        val unlockData = SessionUnlockData(SessionUnlockKind.DIGITS, digitsCodeHash = PasswordHashGenerator.digitalCodeHash("2580"))
        // the unlock-count calls go to the app's own counter
        val sessionManager = stand<SessionManager> { name, _ ->
            when (name) {
                "getSessionUnlockData" -> unlockData
                "increaseSessionUnlockCount" -> counter.increase()
                "resetSessionUnlockCount" -> counter.reset()
                "isSessionUnlockCountExceeded" -> counter.isExceeded()
                else -> null
            }
        }
        val calls = mutableListOf<String>()
        val presenter = DigitalCodeVerifyBiometricPresenter(
            sessionManager, AnalyticsHelper(FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext()))
        )
        // The view is attached before any code is entered, so every presenter call from here on is
        // recorded in calls.
        presenter.onViewCreate(stand { name, args -> calls.add(name + (args?.joinToString(",", "(", ")") ?: "")) })
        fun enter(code: String): List<String> {
            calls.clear()
            presenter.onCodeEntered(code)
            // Advancing the main looper's clock by one second lets any delayed result the
            // presenter posts arrive before the calls are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return calls.toList()
        }

        val wrong = listOf("showDigitalCodeError(Введён неверный код)", "clearDigitalCode")
        // Three wrong codes each give the error and a cleared field, because the count of 3 stays
        // below the limit.
        repeat(3) { assertEquals(wrong, enter("0000")) }
        assertEquals(listOf("showDigitalCodeConfirmed", "digitalCodeVerifyCompleted(true)"), enter("2580"))
        // The right code reset the count from 3 to 0.
        assertEquals(0, counter.count)
        repeat(4) { assertEquals(wrong, enter("2581")) }
        // After four more failures, this fifth one in a row ends unlocking with false. The three
        // failures before the right code therefore did not carry over.
        assertEquals(listOf("showDigitalCodeRetryExceeded", "digitalCodeVerifyCompleted(false)"), enter("2581"))
    }
}
