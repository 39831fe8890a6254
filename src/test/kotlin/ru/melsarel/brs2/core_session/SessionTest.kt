/*
 * Tests the session code on Robolectric with fake collaborators. fake turns any interface into a
 * reflection proxy that passes each call's method name to a lambda. waitFor idles the main looper
 * until a condition holds, because SessionManagerImpl and SessionProlongImpl do part of their work
 * on other threads. The tests cover a session restored from the database, a timeout after a pause,
 * and a sign-out started from the prolong loop's own job. The private fields timePause and
 * prolongJob are reached by reflection, so renaming them breaks these tests.
 */
package ru.melsarel.brs2.core_session

import android.app.Application
import android.os.Looper
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ListenerServerResponseCode
import ru.melsarel.brs2.api.SessionDb
import ru.melsarel.brs2.core_db.model.SessionDbo
import ru.melsarel.brs2.core_session_api.SessionManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTest {

    /**
     * Call arguments are ignored: the answer depends only on the method name. The lambdas below
     * throw UnsupportedOperationException for names they do not expect.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /** Runs main-thread work until the condition holds (background steps run on their own threads). */
    private fun waitFor(condition: () -> Boolean) {
        // Returns without failing after 20 seconds; the assertions that follow then report the
        // failure.
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper, then sleeps so that background threads can
            // make progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun sessionRestoredFromTheDatabaseNeedsLoginAgain() {
        val db = fake<SessionDb> { name ->
            if (name == "loadSession") SessionDbo(login = "client", typeAuth = "Login", sessionToken = "token")
            else throw UnsupportedOperationException(name)
        }
        // Only loadSession is answered. getSession stays null until that load has finished, which
        // is what the wait below checks for.
        val manager = SessionManagerImpl(db, File("build/tmp"))
        waitFor { manager.getSession() != null }

        // A session restored from the database is marked fromDb and is expected to be inactive
        // until the client logs in again.
        assertTrue(manager.getSession()!!.fromDb)
        assertFalse(manager.getSession().isActive())
    }

    @Test
    fun resumeAfterEightMinutesSignsTheSessionOut() {
        // 480 seconds is eight minutes; the pause below is set 481 seconds back, one second past
        // the limit.
        var session: Session? = Session("client", SessionTypeAuth.Login, sessionToken = "token", sessionTimeoutSec = 480)
        val manager = fake<SessionManager> { name ->
            when (name) {
                "getSession" -> session
                "clearCurrentSession" -> { session = null; Unit }
                else -> throw UnsupportedOperationException(name)
            }
        }
        val listener = fake<ListenerServerResponseCode> { Unit }
        val network = fake<BankNetwork> { name -> throw UnsupportedOperationException(name) }
        var signedOut = false
        // init takes the sign-out callback, and signedOut becomes true only when that callback
        // runs.
        val prolong = SessionProlongImpl(network, manager, listener).init { signedOut = true }

        prolong.startProlong()
        shadowOf(Looper.getMainLooper()).idle()
        // pause records timePause. The reflection below moves it to 481 seconds before now, so
        // resume sees an absence longer than the 480-second timeout.
        prolong.pause()
        // the app went to the background 481 seconds ago
        SessionProlongImpl::class.java.getDeclaredField("timePause").apply { isAccessible = true }
            .setLong(prolong, System.currentTimeMillis() - 481_000)
        prolong.resume()
        waitFor { signedOut }

        assertTrue(signedOut)
        // A null session shows that clearCurrentSession was called on the manager as part of
        // signing out.
        assertTrue(session == null)
    }

    @Test
    fun signOutFromInsideTheProlongLoopStillClearsTheStoredToken() {
        var stored: SessionDbo? = SessionDbo(login = "client", typeAuth = "Login", sessionToken = "token")
        // Delegates to a fake that throws, overriding only loadSession and updateSession, so any
        // other SessionDb call fails the test.
        val db = object : SessionDb by fake<SessionDb>({ name -> throw UnsupportedOperationException(name) }) {
            override suspend fun loadSession() = stored
            // as in the app's SessionDbImpl, the write switches to the IO dispatcher
            override suspend fun updateSession(sessionDbo: SessionDbo) = withContext(Dispatchers.IO) { stored = sessionDbo }
        }
        // A fresh temporary directory gives this manager files of its own.
        val manager = SessionManagerImpl(db, Files.createTempDirectory("session").toFile())
        waitFor { manager.getSession() != null }
        var signedOut = false
        val prolong = SessionProlongImpl(fake { name -> throw UnsupportedOperationException(name) }, manager, fake { Unit })
            .init { signedOut = true }
        prolong.startProlong()
        shadowOf(Looper.getMainLooper()).idle()

        // a refused status check signs out from within the prolong loop's own job
        val prolongJob = SessionProlongImpl::class.java.getDeclaredField("prolongJob").apply { isAccessible = true }.get(prolong) as Job
        // Launching signOutSession as a child of prolongJob reproduces a sign-out from inside the
        // loop. The stored token must still be cleared even though the call runs within that job.
        CoroutineScope(prolongJob + Dispatchers.IO).launch { prolong.signOutSession() }
        waitFor { signedOut }

        // Sign-out writes the session back with an empty token; the test does not expect it to be
        // deleted.
        assertEquals("", stored?.sessionToken)
        assertTrue(signedOut)
    }
}
