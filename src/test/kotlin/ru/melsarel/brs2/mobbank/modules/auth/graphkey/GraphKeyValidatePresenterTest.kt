/*
 * Drives the graphic-key presenter. Its feedback is read from the title text of a
 * GraphkeyFragment, and the events it emits on subject are read by class name. The fragment is
 * built without its app: reflection gives it a plain TextView as its title and a minimal
 * FragmentHostCallback as its host. Unlock counting goes to a real SessionUnlockCounter through a
 * SessionManager proxy that answers null to all other calls.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentHostCallback
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockCounter

/**
 * Unlocking by graphic key: a pattern under three points is refused uncounted, the right key clears
 * the failed count, the fifth wrong key in a row ends unlocking.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class GraphKeyValidatePresenterTest {

    @Test
    fun wrongKeysCountFromTheLastRightKeyShortOnesNotAtAllAndTheFifthFails() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val counter = SessionUnlockCounter(0)
        // the unlock-count calls go to the app's own counter
        val sessionManager = Proxy.newProxyInstance(SessionManager::class.java.classLoader, arrayOf(SessionManager::class.java)) { _, m, _ ->
            when (m.name) {
                "increaseSessionUnlockCount" -> counter.increase()
                "resetSessionUnlockCount" -> counter.reset()
                "isSessionUnlockCountExceeded" -> counter.isExceeded()
                else -> null
            }
        } as SessionManager
        // The key screen's fragment, given its title and a host (its app cannot start on the JVM).
        val title = TextView(context)
        val fragment = GraphkeyFragment()
        // title is a private field, so this line depends on its exact name.
        GraphkeyFragment::class.java.getDeclaredField("title").apply { isAccessible = true }.set(fragment, title)
        // mHost is AndroidX Fragment's internal field, and this line depends on that name. The
        // host only supplies the context and a main-looper handler.
        Fragment::class.java.getDeclaredField("mHost").apply { isAccessible = true }.set(fragment,
            object : FragmentHostCallback<Any>(context, Handler(Looper.getMainLooper()), 0) { override fun onGetHost(): Any? = null })

        // The presenter compares each entered hash with this string as given. The test therefore
        // passes ready-made hashes together with a point count.
        val presenter = GraphKeyValidatePresenter(fragment, sessionManager, "hash-of-the-key")
        val events = mutableListOf<String>()
        // Recording simple class names lets the test check which events were emitted and in what
        // order.
        presenter.subject.subscribe { events.add(it.javaClass.simpleName) }
        fun enter(points: Int, hash: String): String {
            presenter.graphKeyEntered(points, hash)
            return title.text.toString()
        }

        // Two points are refused even with the right hash, and the event list stays empty.
        assertEquals("Ключ слишком короткий", enter(2, "hash-of-the-key"))
        repeat(3) { assertEquals("Неверный ключ", enter(4, "other")) }
        assertEquals(emptyList<String>(), events)
        // Three points are enough. This right key emits success after three counted failures.
        assertEquals("Спасибо!", enter(3, "hash-of-the-key"))
        assertEquals(listOf("GraphKeyVerifySuccess"), events)
        // The right key reset the count from 3 to 0.
        assertEquals(0, counter.count)
        repeat(4) { assertEquals("Неверный ключ", enter(5, "other")) }
        // A short pattern between failures is not counted, so the count stays at 4.
        assertEquals("Ключ слишком короткий", enter(1, "other"))
        // This is the fifth counted wrong key, so the presenter emits the fail event.
        assertEquals("Ключ не подтверждён", enter(5, "other"))
        assertEquals(listOf("GraphKeyVerifySuccess", "GraphKeyVerifyFail"), events)
    }
}
