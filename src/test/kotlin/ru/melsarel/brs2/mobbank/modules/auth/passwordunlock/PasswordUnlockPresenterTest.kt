/*
 * Checks password unlocking across a screen recreation. The SessionManager proxy serves the stored
 * password through loadPlainPassword and sends unlock counting to a real SessionUnlockCounter. The
 * presenter is created once and attached to two view proxies in turn, each recording its calls.
 * onViewDestroy(false) runs between the two attachments, as when the screen is rebuilt but the
 * presenter is kept.
 */
package ru.melsarel.brs2.mobbank.modules.auth.passwordunlock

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
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockCounter
import rx.Single

/** Unlocking by password: only the stored password unlocks, also while the presenter outlives its screen. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PasswordUnlockPresenterTest {

    /**
     * Builds an interface proxy that answers every call with the method name and the arguments,
     * which are null when there are none.
     */
    private inline fun <reified T> stand(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    @Test
    fun afterTheScreenIsDestroyedTheWipedPasswordUnlocksNothing() {
        val counter = SessionUnlockCounter(0)
        val sessionManager = stand<SessionManager> { name, _ ->
            when (name) {
                "loadPlainPassword" -> Single.just("Qwerty12")
                "increaseSessionUnlockCount" -> counter.increase()
                "resetSessionUnlockCount" -> counter.reset()
                "isSessionUnlockCountExceeded" -> counter.isExceeded()
                else -> null
            }
        }
        val calls = mutableListOf<String>()
        val presenter = PasswordUnlockPresenter(
            sessionManager, AnalyticsHelper(FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext()))
        )
        fun enter(password: String): List<String> {
            calls.clear()
            presenter.onPasswordEntered(password)
            // Advancing the main looper by two seconds lets delayed results reach the view before
            // the calls are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            return calls.toList()
        }
        presenter.onViewCreate(stand { name, args -> calls.add(name + (args?.joinToString(",", "(", ")") ?: "")) })
        // The first screen unlocks with the stored password, and the count stays at 0.
        assertEquals(listOf("showPasswordSuccess", "passwordUnlockCompleted(true)"), enter("Qwerty12"))

        // the screen goes (rotation), the presenter is kept; an entry of zeros of the same length arrives
        presenter.onViewDestroy(false)
        // This entry arrives while no view is attached, so the counter, not the recorded calls,
        // shows the outcome.
        enter("00000000")
        // The count goes from 0 to 1, so the zeros were checked and refused rather than matched
        // against a wiped password.
        assertEquals("the entry must count as a failed attempt", 1, counter.count)

        // the new screen loads the password again
        presenter.onViewCreate(stand { name, args -> calls.add(name + (args?.joinToString(",", "(", ")") ?: "")) })
        // The new screen loads the password again, so the right password still unlocks.
        assertEquals(listOf("showPasswordSuccess", "passwordUnlockCompleted(true)"), enter("Qwerty12"))
    }
}
